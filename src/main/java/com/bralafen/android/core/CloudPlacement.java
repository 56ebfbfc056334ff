/*
 * Holds four required strings and a managed flag, together with wire rules and state checks. The
 * mask constructor used by the serializer requires bits 1, 2, 4 and 8 and takes managed only when
 * bit 16 is set. write$Self$BralafenAndroid_core always writes the four strings, and writes
 * managed only when it is true or the writer asks for defaults. A false flag therefore round-trips
 * through the default.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.Objects2;
import unnamed.TextField;
import unnamed.Descriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = CloudPlacement$$serializer.class)
public final class CloudPlacement {
    public static final CloudPlacement$Companion Companion = new CloudPlacement$Companion();
    private final String provider;
    private final String providerName;
    private final String region;
    private final String state;
    private final boolean managed;

    public CloudPlacement(int mask, String provider, String providerName, String region, String state, boolean managed) {
        // Example: a missing region gives mask 1|2|8 = 11. Since 11 & 15 = 11 differs from 15, the
        // missing-field report runs with the required set 15.
        if (15 != (mask & 15)) {
            TextField.reportMissingFields(mask, 15, CloudPlacement$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.provider = provider;
        this.providerName = providerName;
        this.region = region;
        this.state = state;
        if ((mask & 16) == 0) {
            this.managed = false;
        } else {
            this.managed = managed;
        }
    }

    public static final void write$Self$BralafenAndroid_core(CloudPlacement self, ValueWriter output, Descriptor serialDesc) {
        output.writeString(serialDesc, 0, self.provider);
        output.writeString(serialDesc, 1, self.providerName);
        output.writeString(serialDesc, 2, self.region);
        output.writeString(serialDesc, 3, self.state);
        if (output.shouldWriteDefault(serialDesc) || self.managed) {
            output.writeBoolean(serialDesc, 4, self.managed);
        }
    }

    /**
     * True for the two states "stopped" and "stopping". getFailed checks only "failed", so no
     * state satisfies both methods.
     */
    public final boolean getAsleep() {
        return Objects2.isEqual(this.state, "stopped") || Objects2.isEqual(this.state, "stopping");
    }

    public final boolean getFailed() {
        return Objects2.isEqual(this.state, "failed");
    }

    @Override
    public final String toString() {
        return "CloudPlacement(provider=" + this.provider + ", providerName=" + this.providerName + ", region=" + this.region + ", state=" + this.state + ", managed=" + this.managed + ")";
    }

    @Override
    public final int hashCode() {
        // Folds provider, providerName, region and state through nested mixHash calls, then adds
        // Boolean.hashCode(managed), which is 1231 for true and 1237 for false.
        return FormatKt.mixHash(this.state, FormatKt.mixHash(this.region, FormatKt.mixHash(this.providerName, this.provider.hashCode() * 31, 31), 31), 31) + Boolean.hashCode(this.managed);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CloudPlacement)) {
            return false;
        }
        CloudPlacement other = (CloudPlacement) that;
        // Fields are compared in declaration order and the first mismatch returns false. The same
        // five fields feed hashCode, which keeps the two consistent.
        if (!Objects2.isEqual(this.provider, other.provider)) {
            return false;
        }
        if (!Objects2.isEqual(this.providerName, other.providerName)) {
            return false;
        }
        if (!Objects2.isEqual(this.region, other.region)) {
            return false;
        }
        if (!Objects2.isEqual(this.state, other.state)) {
            return false;
        }
        if (this.managed != other.managed) {
            return false;
        }
        return true;
    }
}
