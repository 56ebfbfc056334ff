package com.bralafen.android.core;

public final class OfficialBillingException extends Exception {

    /**
     * getFailure returns the enum directly, so the message string need not be parsed.
     */
    private final OfficialBillingFailure failure;

    /** The exception message is the wire string of [failure]. */
    public OfficialBillingException(OfficialBillingFailure failure) {
        super(failure.getWire());
        this.failure = failure;
    }

    public final OfficialBillingFailure getFailure() {
        return this.failure;
    }
}
