/*
 * Immutable result of a host update check that pairs a detail text with a flag saying whether an
 * update is offered. Both fields take part in equality, hashing and the text form. The constructor
 * rejects a null detail, so the other methods can use it without checks.
 */
package com.bralafen.android;

import unnamed.Objects2;

/**
 * Result of a host update check, with a [detail] text and whether an update is offered.
 */
public final class HostUpdateNotice {
    private final String detail;
    private final boolean offersUpdate;

    public HostUpdateNotice(String detail, boolean offersUpdate) {
        // getClass on a null detail throws NullPointerException at construction, so no notice ever
        // holds a null detail; offersUpdate is a primitive and needs no check.
        detail.getClass();
        this.detail = detail;
        this.offersUpdate = offersUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HostUpdateNotice)) return false;
        HostUpdateNotice notice = (HostUpdateNotice) other;
        return Objects2.areEqual(this.detail, notice.detail) && this.offersUpdate == notice.offersUpdate;
    }

    public final String getDetail() { return this.detail; }

    public final boolean getOffersUpdate() { return this.offersUpdate; }

    @Override
    public final int hashCode() {
        // The hash is detail.hashCode() * 31 plus Boolean.hashCode(offersUpdate), which is 1231
        // for true and 1237 for false. Two notices with the same detail therefore differ in hash
        // by exactly 6 when only the flag differs.
        int result = this.detail.hashCode() * 31;
        return Boolean.hashCode(this.offersUpdate) + result;
    }

    @Override
    public final String toString() {
        return "HostUpdateNotice(detail=" + this.detail + ", offersUpdate=" + this.offersUpdate + ")";
    }
}
