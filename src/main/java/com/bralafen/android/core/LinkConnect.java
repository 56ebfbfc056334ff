/*
 * Holds a connected flag plus an optional verification URL. It is built from a decoded field mask
 * whose only required bit is connected. write$Self$BralafenAndroid_core always writes the flag and
 * writes the URL conditionally for LinkConnect$$serializer. equals and hashCode cover both fields.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = LinkConnect$$serializer.class)
public final class LinkConnect {

    public static final LinkConnect$Companion Companion = new LinkConnect$Companion();
    private final boolean connected;
    private final String verificationUrl;

    // seen is the bit mask of the fields read from the input
    public LinkConnect(final String verificationUrl, final int seen, final boolean connected) {
        // Mask 1 requires only connected, so seen = 2 (URL only) fails; throw null ends
        // construction with a NullPointerException if missingField returns.
        if ((seen & 1) != 1) {
            TextField.missingField(
                seen,
                1,
                LinkConnect$$serializer.INSTANCE.getDescriptor()
            );
            throw null;
        }
        this.connected = connected;
        // When bit 2 is clear, the URL was absent, so the value passed in is dropped and null is
        // stored.
        if ((seen & 2) == 0) {
            this.verificationUrl = null;
        } else {
            this.verificationUrl = verificationUrl;
        }
    }

    public static final void write$Self$BralafenAndroid_core(
        final LinkConnect self,
        final ValueWriter output,
        final SerialDescriptor serialDesc
    ) {
        final boolean value = self.connected;
        final String verificationUrl = self.verificationUrl;
        output.writeBoolean(serialDesc, 0, value);
        // A null URL is omitted unless the writer's hasField check passes; decoding that output
        // leaves bit 2 clear and restores null.
        if (output.hasField(serialDesc) || verificationUrl != null) {
            output.writeGroup(serialDesc, 1, BuiltinSerializers.STRING, verificationUrl);
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinkConnect)) {
            return false;
        } else {
            LinkConnect connect = (LinkConnect) other;
            if (this.connected != connect.connected) {
                return false;
            } else if (!Objects2.areEqual(this.verificationUrl, connect.verificationUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final boolean getConnected() {
        return this.connected;
    }

    public final String getVerificationUrl() {
        return this.verificationUrl;
    }

    @Override
    public final int hashCode() {
        // A null URL contributes 0, so the result is then just Boolean.hashCode(connected) * 31.
        return (
            Boolean.hashCode(this.connected) * 31 +
            (this.verificationUrl == null ? 0 : this.verificationUrl.hashCode())
        );
    }

    @Override
    public final String toString() {
        return "LinkConnect(connected=" + this.connected + ", verificationUrl=" + this.verificationUrl + ")";
    }
}
