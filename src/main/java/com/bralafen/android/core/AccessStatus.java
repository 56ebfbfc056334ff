/*
 * Holds an immutable status record with two required strings and four optional values, built from
 * a presence mask supplied by AccessStatus$$serializer. write$Self$BralafenAndroid_core always
 * writes the required fields and writes each optional one only when it is non-null or out.d
 * returns true. getState maps the raw status onto five fixed state strings. equals, hashCode and
 * toString cover all six fields.
 */
package com.bralafen.android.core;

import unnamed.d34;
import unnamed.g02;
import unnamed.sj;
import unnamed.ut3;
import unnamed.v12;
import unnamed.yi0;
import unnamed.zh2;

@kotlinx.serialization.Serializable(with = AccessStatus$$serializer.class)
public final class AccessStatus {
    public static final AccessStatus$Companion Companion = new AccessStatus$Companion();
    private final String requestId;
    private final String status;
    private final String computerId;
    private final Long expiresAt;
    private final String hostNonce;
    private final String grantId;

    /**
     * Indices match the descriptor: 0 and 1 are written with out.n every time, and 2 to 5 with
     * out.u behind a check.
     */
    public static final void write$Self$BralafenAndroid_core(AccessStatus self, yi0 out, ut3 serialDesc) {
        out.n(serialDesc, 0, self.getRequestId());
        out.n(serialDesc, 1, self.status);
        String rawComputerId = self.getComputerId();
        // A null optional field is skipped unless out.d returns true, and on decoding the
        // constructor sets a missing field back to null.
        if (out.d(serialDesc) || rawComputerId != null) {
            out.u(serialDesc, 2, d34.a, rawComputerId);
        }
        Long rawExpiresAt = self.expiresAt;
        if (out.d(serialDesc) || rawExpiresAt != null) {
            out.u(serialDesc, 3, zh2.a, rawExpiresAt);
        }
        String rawHostNonce = self.getHostNonce();
        if (out.d(serialDesc) || rawHostNonce != null) {
            out.u(serialDesc, 4, d34.a, rawHostNonce);
        }
        String rawGrantId = self.grantId;
        if (out.d(serialDesc) || rawGrantId != null) {
            out.u(serialDesc, 5, d34.a, rawGrantId);
        }
    }

    /**
     * Compares the six fields in declaration order through v12.i and returns false at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessStatus)) {
            return false;
        }
        AccessStatus that = (AccessStatus) obj;
        if (!v12.i(this.requestId, that.requestId)) {
            return false;
        }
        if (!v12.i(this.status, that.status)) {
            return false;
        }
        if (!v12.i(this.computerId, that.computerId)) {
            return false;
        }
        if (!v12.i(this.expiresAt, that.expiresAt)) {
            return false;
        }
        if (!v12.i(this.hostNonce, that.hostNonce)) {
            return false;
        }
        if (!v12.i(this.grantId, that.grantId)) {
            return false;
        }
        return true;
    }

    public final String getComputerId() {
        return this.computerId;
    }

    public final String getHostNonce() {
        return this.hostNonce;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    // Unknown status values are reported as "expired".
    public final String getState() {
        String state;
        // For example, a status of "approved" is returned as is, while "revoked" falls outside the
        // five listed strings and becomes "expired".
        if (sj.z0(new String[]{"pending", "approved", "denied", "expired", "cancelled"}).contains(this.status)) {
            state = this.status;
        } else {
            state = "expired";
        }
        return state;
    }

    @Override
    public final int hashCode() {
        int computerIdHash;
        int expiresAtHash;
        int hostNonceHash;
        // requestId and status are dereferenced with no null check. Each optional field adds 0
        // when null, with a multiplier of 31 per field.
        int result = this.requestId.hashCode();
        int result2 = ((result * 31) + this.status.hashCode()) * 31;
        String computerId = this.computerId;
        int i = 0;
        if (computerId != null) {
            computerIdHash = computerId.hashCode();
        } else {
            computerIdHash = 0;
        }
        int result3 = (result2 + computerIdHash) * 31;
        Long expiresAt = this.expiresAt;
        if (expiresAt != null) {
            expiresAtHash = expiresAt.hashCode();
        } else {
            expiresAtHash = 0;
        }
        int result4 = (result3 + expiresAtHash) * 31;
        String hostNonce = this.hostNonce;
        if (hostNonce != null) {
            hostNonceHash = hostNonce.hashCode();
        } else {
            hostNonceHash = 0;
        }
        int result5 = (result4 + hostNonceHash) * 31;
        String grantId = this.grantId;
        if (grantId != null) {
            i = grantId.hashCode();
        }
        return result5 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccessStatus(requestId=");
        sb.append(this.requestId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", computerId=");
        sb.append(this.computerId);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", hostNonce=");
        sb.append(this.hostNonce);
        sb.append(", grantId=");
        sb.append(this.grantId);
        sb.append(")");
        return sb.toString();
    }

    public AccessStatus(int seen0, String requestId2, String status2, String computerId2, Long expiresAt2, String hostNonce2, String grantId2) {
        // Mask 3 covers bits 0 and 1, so requestId and status must both have been read. Otherwise
        // g02.H is called with the mask, the required bits and the descriptor, and the constructor
        // throws instead of building an object.
        if (3 != (seen0 & 3)) {
            g02.H(seen0, 3, AccessStatus$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.requestId = requestId2;
        this.status = status2;
        // For example, seen0 = 19 (16|2|1) keeps hostNonce but sets computerId, expiresAt and
        // grantId to null whatever arguments were passed.
        if ((seen0 & 4) == 0) {
            this.computerId = null;
        } else {
            this.computerId = computerId2;
        }
        if ((seen0 & 8) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt2;
        }
        if ((seen0 & 16) == 0) {
            this.hostNonce = null;
        } else {
            this.hostNonce = hostNonce2;
        }
        if ((seen0 & 32) == 0) {
            this.grantId = null;
        } else {
            this.grantId = grantId2;
        }
    }
}
