/*
 * Immutable snapshot of the official-bots screen: the welcome mode, the provider list, the sign-in
 * and progress flags, an error text, an email and a resend time. Equality, hashing and the text
 * form all cover the same eight fields, so two snapshots built from equal values compare and hash
 * alike. getRequiresSignIn is the one value derived from the others, from welcome and signedIn.
 */
package com.bralafen.android;

import com.bralafen.android.core.OfficialProvider;
import com.bralafen.android.core.OfficialWelcome;

import java.util.List;

import unnamed.Objects2;

public final class OfficialScreen {

    private final OfficialWelcome welcome;
    private final List<OfficialProvider> providers;
    private final boolean signedIn;
    private final boolean ready;
    private final boolean busy;
    private final String error;
    private final String email;
    private final Long resendAvailableAt;

    public OfficialScreen(OfficialWelcome welcome, List<? extends OfficialProvider> providers, boolean signedIn,
            boolean ready, boolean busy, String error, String email, Long resendAvailableAt) {
        this.welcome = welcome;
        // The cast only changes the declared element type; the same list object the caller passed
        // is held, so later changes to that list show through getProviders and affect equality.
        this.providers = (List<OfficialProvider>) providers;
        this.signedIn = signedIn;
        this.ready = ready;
        this.busy = busy;
        this.error = error;
        this.email = email;
        this.resendAvailableAt = resendAvailableAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfficialScreen)) return false;
        OfficialScreen that = (OfficialScreen) o;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        return welcome == that.welcome
                && providers.equals(that.providers)
                && signedIn == that.signedIn
                && ready == that.ready
                && busy == that.busy
                && Objects2.areEqual(error, that.error)
                && Objects2.areEqual(email, that.email)
                && Objects2.areEqual(resendAvailableAt, that.resendAvailableAt);
    }

    public final boolean getBusy() { return busy; }

    public final String getEmail() { return email; }

    public final String getError() { return error; }

    public final List<OfficialProvider> getProviders() { return providers; }

    public final boolean getReady() { return ready; }

    /**
     * Sign-in is needed only when the welcome mode is not Local and the user is not signed in:
     * Local with signedIn false gives false, any other mode with signedIn false gives true, and
     * signedIn true always gives false.
     */
    public final boolean getRequiresSignIn() {
        return welcome != OfficialWelcome.Local && !signedIn;
    }

    public final Long getResendAvailableAt() { return resendAvailableAt; }

    public final boolean getSignedIn() { return signedIn; }

    public final OfficialWelcome getWelcome() { return welcome; }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals uses, with multiplier 31; a null error, email
        // or resend time adds 0 at its step.
        int result = welcome.hashCode();
        result = 31 * result + providers.hashCode();
        result = 31 * result + Boolean.hashCode(signedIn);
        result = 31 * result + Boolean.hashCode(ready);
        result = 31 * result + Boolean.hashCode(busy);
        result = 31 * result + (error == null ? 0 : error.hashCode());
        result = 31 * result + (email == null ? 0 : email.hashCode());
        result = 31 * result + (resendAvailableAt == null ? 0 : resendAvailableAt.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "OfficialScreen(welcome=" + welcome + ", providers=" + providers + ", signedIn=" + signedIn
                + ", ready=" + ready + ", busy=" + busy + ", error=" + error + ", email=" + email
                + ", resendAvailableAt=" + resendAvailableAt + ")";
    }
}
