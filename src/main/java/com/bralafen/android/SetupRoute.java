/*
 * Immutable value type for a setup position, with equality and hashing over step, method,
 * loginProfile and keysOf, so two routes with the same four values compare equal. The
 * constructor's defaults mask can null out any of the three optional parts, whatever was passed
 * for them. step is dereferenced in equals and hashCode, so it must never be null; the other three
 * fields may be.
 */
package com.bralafen.android;

import com.bralafen.android.core.AgentAuthMethod;
import com.bralafen.android.core.LoginProfile;

import unnamed.ObjectChecks;

/**
 * Where the setup flow stands: the current step, plus the auth method, login
 * profile and key source it carries, each of which may be absent.
 */
final class SetupRoute {

    private final LoginProfile keysOf;
    private final AgentAuthMethod method;
    private final String loginProfile;
    private final String step;

    /**
     * Bits 2, 4 and 8 of {@code defaults} leave method, loginProfile and keysOf null.
     */
    public SetupRoute(String step, AgentAuthMethod method, String loginProfile, LoginProfile keysOf, int defaults) {
        // Each mask bit is tested on its own. Example: defaults 6 sets bits 2 and 4, so method and
        // loginProfile become null while the given keysOf is kept.
        AgentAuthMethod method1 = (defaults & 2) != 0 ? null : method;
        String loginProfile1 = (defaults & 4) != 0 ? null : loginProfile;
        LoginProfile keysOf1 = (defaults & 8) != 0 ? null : keysOf;
        this.step = step;
        this.method = method1;
        this.loginProfile = loginProfile1;
        this.keysOf = keysOf1;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once; otherwise the object must be a SetupRoute whose step
        // matches by equals and whose three nullable fields match through null-aware comparison.
        if (this != object) {
            if (object instanceof SetupRoute) {
                SetupRoute route = (SetupRoute) object;
                if (step.equals(route.step) && ObjectChecks.areEqual(method, route.method)
                        && ObjectChecks.areEqual(loginProfile, route.loginProfile)
                        && ObjectChecks.areEqual(keysOf, route.keysOf)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final LoginProfile getKeysOf() {
        return this.keysOf;
    }

    public final String getLoginProfile() {
        return this.loginProfile;
    }

    public final AgentAuthMethod getMethod() {
        return this.method;
    }

    public final String getStep() {
        return this.step;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in field order: step, method, loginProfile, keysOf. A null
        // field contributes 0, which keeps the hash consistent with the null-aware equals.
        int hash = step.hashCode() * 31;
        AgentAuthMethod method = this.method;
        int hash1 = (hash + (method == null ? 0 : method.hashCode())) * 31;
        String loginProfile = this.loginProfile;
        int hash2 = (hash1 + (loginProfile == null ? 0 : loginProfile.hashCode())) * 31;
        LoginProfile keysOf = this.keysOf;
        return hash2 + (keysOf != null ? keysOf.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SetupRoute(step=" + step + ", method=" + method + ", loginProfile=" + loginProfile + ", keysOf="
                + keysOf + ")";
    }
}
