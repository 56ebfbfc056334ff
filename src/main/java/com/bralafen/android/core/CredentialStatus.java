/*
 * Holds an immutable provider string and a onePasswordConnected flag. The serializer builds it
 * from a bitmask of the fields it read and writes it back through the static helper, which leaves
 * out a false flag unless the writer asks for defaults. equals, hashCode and toString all cover
 * both fields.
 */
package com.bralafen.android.core;

import unnamed.Objects2;
import unnamed.TextField;
import unnamed.Descriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = CredentialStatus$$serializer.class)
public final class CredentialStatus {
    private final String provider;
    private final boolean onePasswordConnected;

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public CredentialStatus(String provider, int seen, boolean onePasswordConnected) {
        // If bit 0 is clear, provider never arrived; if throwMissingFields returns, the following
        // throw null raises a NullPointerException, so the object is never built without that bit.
        if ((seen & 1) != 1) {
            TextField.throwMissingFields(seen, 1, CredentialStatus$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.provider = provider;
        // Bit 1 clear means the flag was absent, so it defaults to false; for example, seen equal
        // to 1 gives false.
        if ((seen & 2) == 0) {
            this.onePasswordConnected = false;
            return;
        }
        this.onePasswordConnected = onePasswordConnected;
    }

    public static final void write$Self$BralafenAndroid_core(CredentialStatus status, ValueWriter output, Descriptor desc) {
        String provider = status.provider;
        boolean onePasswordConnected = status.onePasswordConnected;
        output.writeString(desc, 0, provider);
        // A false flag is skipped unless the writer requests defaults, because the reader's
        // default restores false when the field is absent.
        if (output.shouldWriteDefault(desc) || onePasswordConnected) {
            output.writeBoolean(desc, 1, onePasswordConnected);
        }
    }

    public final boolean getOnePasswordConnected() {
        return onePasswordConnected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CredentialStatus)) return false;
        CredentialStatus other = (CredentialStatus) obj;
        if (!Objects2.areEqual(this.provider, other.provider)) return false;
        if (this.onePasswordConnected != other.onePasswordConnected) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = provider.hashCode();
        // This uses the 31-multiplier combination over the same two fields that equals compares,
        // so equal objects hash alike.
        result = 31 * result + Boolean.hashCode(onePasswordConnected);
        return result;
    }

    @Override
    public final String toString() {
        return "CredentialStatus(provider=" + provider + ", onePasswordConnected=" + onePasswordConnected + ")";
    }

    public static final CredentialStatus$Companion Companion = new CredentialStatus$Companion();
}
