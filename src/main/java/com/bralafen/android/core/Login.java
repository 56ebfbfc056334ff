/*
 * Immutable pair of a required backend string and an optional login profile, with equals, hashCode
 * and toString based on those values.
 */
package com.bralafen.android.core;

import unnamed.Helpers;
import unnamed.Objects2;

public final class Login {
    private final String backend;
    private final String loginProfile;

    public Login(String backend, String loginProfile) {
        // getClass() throws NullPointerException on a null backend, so construction fails at once.
        // loginProfile is allowed to be null.
        backend.getClass();
        this.backend = backend;
        this.loginProfile = loginProfile;
    }

    @Override
    public final boolean equals(Object self) {
        boolean value;
        if (this == self) {
            value = true;
        } else if (!(self instanceof Login)) {
            value = false;
        } else {
            Login obj = (Login) self;
            if (!Objects2.objectsEqual(backend, obj.backend)) value = false;
            else if (!Objects2.objectsEqual(loginProfile, obj.loginProfile)) value = false;
            else {
                value = true;
            }
        }
        return value;
    }

    @Override
    public final int hashCode() {
        // A null loginProfile adds 0, which leaves backend.hashCode() * 31.
        return backend.hashCode() * 31 + (loginProfile == null ? 0 : loginProfile.hashCode());
    }

    @Override
    public final String toString() {
        return Helpers.concat5("Login(backend=", backend, ", loginProfile=", loginProfile, ")");
    }
}
