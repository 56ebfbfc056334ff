/*
 * Carries a reason string as one VersionMismatch case; equality, hash and text output all depend
 * on that reason alone.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

public final class VersionMismatch$AppFloor implements VersionMismatch {
    private final String reason;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VersionMismatch$AppFloor) && Objects2.areEqual(this.reason, ((VersionMismatch$AppFloor) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        String reason = this.reason;
        return "AppFloor(reason=" + reason + ")";
    }

    /**
     * reason is stored as given, and hashCode calls reason.hashCode(), so it needs a non-null
     * reason.
     */
    public VersionMismatch$AppFloor(String reason) {
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}
