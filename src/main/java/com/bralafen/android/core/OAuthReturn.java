/*
 * Holds the three values returned to the app after an OAuth authorization step: a required state,
 * plus an optional code and error. equals and hashCode compare all three fields and accept null
 * for code and error. toString lists the fields in the order they are declared.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.Helpers;
import unnamed.Objects2;

public final class OAuthReturn {

    private final String state;

    private final String code;

    private final String error;

    public OAuthReturn(String state, String code, String error) {
        // A null state throws NullPointerException here. Only code and error may be null.
        state.getClass();
        this.state = state;
        this.code = code;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OAuthReturn)) {
            return false;
        }
        OAuthReturn that = (OAuthReturn) other;
        if (!Objects2.areEqual(this.state, that.state)) {
            return false;
        }
        if (!Objects2.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Objects2.areEqual(this.error, that.error)) {
            return false;
        }
        return true;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getError() {
        return this.error;
    }

    public final String getState() {
        return this.state;
    }

    @Override
    public int hashCode() {
        // Standard 31-based hash over state, code and error, where a null field adds 0. Example:
        // if code and error are null, the result is state.hashCode() * 961.
        int result = this.state.hashCode();
        int withState = result * 31;
        String code = this.code;
        int withCode = (withState + (code == null ? 0 : code.hashCode())) * 31;
        String error = this.error;
        return withCode + (error != null ? error.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Builds the text in two steps: startBuilder appends the state and code parts, then
        // appendTwo adds the error and the closing parenthesis.
        return Helpers.appendTwo(BoxLayout.startBuilder("OAuthReturn(state=", this.state, ", code=", this.code, ", error="), this.error, ")");
    }
}
