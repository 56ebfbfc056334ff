/*
 * Immutable pair of strings, payload and sig, with value equality. TeamCertificate$$serializer
 * calls the constructor that takes a mask after decoding. write$Self$BralafenAndroid_core writes
 * both fields unconditionally in index order; there are no optional elements.
 */
package com.bralafen.android.core;

import unnamed.Intrinsics;
import unnamed.SerialDescriptor;
import unnamed.SerialErrors;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = TeamCertificate$$serializer.class)
public final class TeamCertificate {
    private final String payload;
    private final String sig;

    public static final TeamCertificate$Companion Companion = new TeamCertificate$Companion();

    public TeamCertificate(int seen1, String payload, String sig) {
        // Both bits must be set. A mask of 2 (sig only) gives 2 & 3 = 2 and is rejected before any
        // field is assigned.
        if (3 != (seen1 & 3)) {
            SerialErrors.throwMissingField(seen1, 3, TeamCertificate$$serializer.INSTANCE.getDescriptor());
            // If throwMissingField returns, throw null raises a NullPointerException, so no
            // certificate is built.
            throw null;
        }
        this.payload = payload;
        this.sig = sig;
    }

    public static final void write$Self$BralafenAndroid_core(TeamCertificate self, ValueWriter output, SerialDescriptor serialDesc) {
        output.writeString(serialDesc, 0, self.payload);
        output.writeString(serialDesc, 1, self.sig);
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getSig() {
        return this.sig;
    }

    @Override
    public final String toString() {
        return "TeamCertificate(payload=" + this.payload + ", sig=" + this.sig + ")";
    }

    @Override
    public final int hashCode() {
        // The result is payload hash * 31 + sig hash.
        int result = this.payload.hashCode() * 31;
        return this.sig.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamCertificate)) {
            return false;
        }
        TeamCertificate teamCertificate = (TeamCertificate) other;
        if (!Intrinsics.areEqual(this.payload, teamCertificate.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sig, teamCertificate.sig)) {
            return false;
        }
        return true;
    }
}
