/*
 * Holds an immutable ticket made of an expiry time as a long plus four strings. Value equality,
 * hashing and the string form all cover all five fields.
 */
package com.bralafen.android.core;

import unnamed.v12;

public final class AccessTicket {
    private final String code;
    private final String computerId;
    private final long expiresAt;
    private final String requestId;
    private final String signKey;

    /**
     * The argument order differs from the field order: expiresAt comes first, then requestId,
     * code, computerId and signKey, so callers must pass values by this position.
     */
    public AccessTicket(long expiresAt2, String requestId2, String code2, String computerId2, String signKey2) {
        this.expiresAt = expiresAt2;
        this.code = code2;
        this.computerId = computerId2;
        this.requestId = requestId2;
        this.signKey = signKey2;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getComputerId() {
        return this.computerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessTicket)) {
            return false;
        }
        AccessTicket that = (AccessTicket) obj;
        if (!v12.i(this.requestId, that.requestId)) {
            return false;
        }
        // expiresAt is compared as a primitive, while the four strings go through v12.i.
        if (!(this.expiresAt == that.expiresAt)) {
            return false;
        }
        if (!v12.i(this.code, that.code)) {
            return false;
        }
        if (!v12.i(this.computerId, that.computerId)) {
            return false;
        }
        if (!v12.i(this.signKey, that.signKey)) {
            return false;
        }
        return true;
    }

    public final String getSignKey() {
        return this.signKey;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on all four string fields directly, so requestId, code, computerId and
        // signKey must be non-null here.
        return (((((((this.requestId.hashCode() * 31) + Long.hashCode(this.expiresAt)) * 31) + this.code.hashCode()) * 31) + this.computerId.hashCode()) * 31) + this.signKey.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccessTicket(requestId=");
        sb.append(this.requestId);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", computerId=");
        sb.append(this.computerId);
        sb.append(", signKey=");
        sb.append(this.signKey);
        sb.append(")");
        return sb.toString();
    }
}
