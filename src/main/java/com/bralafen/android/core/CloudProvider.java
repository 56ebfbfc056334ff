/*
 * Describes a provider entry with four required strings, a required key setup and optional
 * credential, offer and plan, together with its wire form and value equality. The serializer's
 * mask constructor and write$Self$BralafenAndroid_core agree on indices 0 to 7. The first five
 * fields are always present. The last three are written only when non-null or when the writer
 * wants defaults, and are read back as null when their bits are clear. hashCode and equals use all
 * eight fields in the same order.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.FormatKt;
import unnamed.Objects2;
import unnamed.TextField;
import unnamed.Descriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = CloudProvider$$serializer.class)
public final class CloudProvider {
    public static final CloudProvider$Companion Companion = new CloudProvider$Companion();
    private final String provider;
    private final String name;
    private final String region;
    private final String keyPrompt;
    private final CloudKeySetup setup;
    private final CloudCredential credential;
    private final CloudProviderOffer offer;
    private final String plan;

    public CloudProvider(int mask, String provider, String name, String region, String keyPrompt, CloudKeySetup setup, CloudCredential credential, CloudProviderOffer offer, String plan) {
        // Bits 1, 2, 4, 8 and 16 must all be set. If any is missing, the mask and 31 go to the
        // missing-field report and construction never completes.
        if (31 != (mask & 31)) {
            TextField.reportMissingFields(mask, 31, CloudProvider$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.provider = provider;
        this.name = name;
        this.region = region;
        this.keyPrompt = keyPrompt;
        this.setup = setup;
        // Example: mask 159 has bits 32 and 64 clear, so credential and offer become null while
        // plan keeps the read value.
        if ((mask & 32) == 0) {
            this.credential = null;
        } else {
            this.credential = credential;
        }
        if ((mask & 64) == 0) {
            this.offer = null;
        } else {
            this.offer = offer;
        }
        if ((mask & 128) == 0) {
            this.plan = null;
        } else {
            this.plan = plan;
        }
    }

    public static final void write$Self$BralafenAndroid_core(CloudProvider self, ValueWriter output, Descriptor serialDesc) {
        output.writeString(serialDesc, 0, self.provider);
        output.writeString(serialDesc, 1, self.name);
        output.writeString(serialDesc, 2, self.region);
        output.writeString(serialDesc, 3, self.keyPrompt);
        // setup is written unconditionally with its own serializer, unlike the three optional
        // fields below.
        output.writeValue(serialDesc, 4, CloudKeySetup$$serializer.INSTANCE, self.setup);
        if (output.shouldWriteDefault(serialDesc) || self.credential != null) {
            output.writeNullable(serialDesc, 5, CloudCredential$$serializer.INSTANCE, self.credential);
        }
        if (output.shouldWriteDefault(serialDesc) || self.offer != null) {
            output.writeNullable(serialDesc, 6, CloudProviderOffer$$serializer.INSTANCE, self.offer);
        }
        if (output.shouldWriteDefault(serialDesc) || self.plan != null) {
            output.writeNullable(serialDesc, 7, BuiltinSerializers.INSTANCE, self.plan);
        }
    }

    @Override
    public final String toString() {
        return "CloudProvider(provider=" + this.provider + ", name=" + this.name + ", region=" + this.region + ", keyPrompt=" + this.keyPrompt + ", setup=" + this.setup + ", credential=" + this.credential + ", offer=" + this.offer + ", plan=" + this.plan + ")";
    }

    @Override
    public final int hashCode() {
        // provider, name, region and keyPrompt are folded with mixHash, and setup's hash is added
        // next. Each optional field then contributes 0 when null, with a multiply by 31 between
        // steps. provider and setup are dereferenced directly.
        return ((((((FormatKt.mixHash(this.keyPrompt, FormatKt.mixHash(this.region, FormatKt.mixHash(this.name, this.provider.hashCode() * 31, 31), 31), 31) + this.setup.hashCode()) * 31) + (this.credential == null ? 0 : this.credential.hashCode())) * 31) + (this.offer == null ? 0 : this.offer.hashCode())) * 31) + (this.plan == null ? 0 : this.plan.hashCode());
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CloudProvider)) {
            return false;
        }
        CloudProvider other = (CloudProvider) that;
        if (!Objects2.isEqual(this.provider, other.provider)) {
            return false;
        }
        if (!Objects2.isEqual(this.name, other.name)) {
            return false;
        }
        if (!Objects2.isEqual(this.region, other.region)) {
            return false;
        }
        if (!Objects2.isEqual(this.keyPrompt, other.keyPrompt)) {
            return false;
        }
        if (!Objects2.isEqual(this.setup, other.setup)) {
            return false;
        }
        // credential, offer and plan are compared with Objects2.isEqual like the strings, in
        // declaration order, stopping at the first difference.
        if (!Objects2.isEqual(this.credential, other.credential)) {
            return false;
        }
        if (!Objects2.isEqual(this.offer, other.offer)) {
            return false;
        }
        if (!Objects2.isEqual(this.plan, other.plan)) {
            return false;
        }
        return true;
    }
}
