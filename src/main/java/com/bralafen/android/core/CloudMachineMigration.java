/*
 * Holds a required state string, optional error text and an optional Long count, together with
 * their wire form and value equality. The mask constructor is the reading path: bit 1 must be set
 * for state, and bits 2 and 4 choose between the read value and null.
 * write$Self$BralafenAndroid_core mirrors this by always writing state and skipping null optional
 * fields unless the writer asks for defaults.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.Descriptor;
import unnamed.LongValueSerializer;
import unnamed.Objects2;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = CloudMachineMigration$$serializer.class)
public final class CloudMachineMigration {
    public static final CloudMachineMigration$Companion Companion = new CloudMachineMigration$Companion();
    private final String state;
    private final String error;
    private final Long bytes;

    /**
     * Without bit 1 the mask goes to the missing-field report and construction never completes.
     * Otherwise state is stored as given.
     */
    public CloudMachineMigration(int mask, String state, String error, Long bigBytes) {
        if (1 != (mask & 1)) {
            TextField.reportMissingFields(mask, 1, CloudMachineMigration$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.state = state;
        if ((mask & 2) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((mask & 4) == 0) {
            this.bytes = null;
        } else {
            this.bytes = bigBytes;
        }
    }

    public static final void write$Self$BralafenAndroid_core(CloudMachineMigration self, ValueWriter output, Descriptor serialDesc) {
        output.writeString(serialDesc, 0, self.state);
        // A null error is omitted unless the writer requests defaults. When it is read back, bit 2
        // stays clear and the constructor restores null, so the value round-trips.
        if (output.shouldWriteDefault(serialDesc) || self.error != null) {
            output.writeNullable(serialDesc, 1, BuiltinSerializers.INSTANCE, self.error);
        }
        if (output.shouldWriteDefault(serialDesc) || self.bytes != null) {
            output.writeNullable(serialDesc, 2, LongValueSerializer.INSTANCE, self.bytes);
        }
    }

    /**
     * True when state matches one of three literal strings; every other value gives false.
     */
    public final boolean getActive() {
        return Objects2.isEqual(this.state, "preparing") || Objects2.isEqual(this.state, "uploading") || Objects2.isEqual(this.state, "replacing");
    }

    @Override
    public final String toString() {
        return "CloudMachineMigration(state=" + this.state + ", error=" + this.error + ", bytes=" + this.bytes + ")";
    }

    @Override
    public final int hashCode() {
        // state is dereferenced directly, so this relies on the constructor having received a
        // non-null state. Example: state "a" (hash 97) with error and bytes null gives
        // (97*31+0)*31+0 = 93217.
        return ((this.state.hashCode() * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31 + (this.bytes == null ? 0 : this.bytes.hashCode());
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CloudMachineMigration)) {
            return false;
        }
        CloudMachineMigration other = (CloudMachineMigration) that;
        if (!Objects2.isEqual(this.state, other.state)) {
            return false;
        }
        if (!Objects2.isEqual(this.error, other.error)) {
            return false;
        }
        if (!Objects2.isEqual(this.bytes, other.bytes)) {
            return false;
        }
        return true;
    }
}
