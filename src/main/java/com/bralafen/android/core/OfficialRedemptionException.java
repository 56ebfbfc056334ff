/*
 * Checked exception that carries one OfficialRedemptionFailure reason.
 */
package com.bralafen.android.core;

public final class OfficialRedemptionException extends Exception {
    private final OfficialRedemptionFailure failure;

    public OfficialRedemptionException(OfficialRedemptionFailure failure) {
        // The message is the failure's wire string, such as "expired".
        super(failure.getWire());
        this.failure = failure;
    }

    public final OfficialRedemptionFailure getFailure() {
        return this.failure;
    }
}
