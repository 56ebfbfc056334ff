/*
 * Holds the status report for the voice providers: a list of per-provider rows and a googleSearch
 * flag, both optional on the wire. The mask constructor and write$Self$BralafenAndroid_core mirror
 * each other, so an omitted list reads back as empty and an omitted flag reads back as false.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ProviderTable;
import unnamed.SerialDescriptor;
import unnamed.au0;

/** The voice providers' readiness and defaults status. */
@kotlinx.serialization.Serializable(with = VoiceStatus$$serializer.class)
public final class VoiceStatus {

    public static final VoiceStatus$Companion Companion = new VoiceStatus$Companion();
    /**
     * Holds one serializer slot per element. The providers list serializer is built lazily on
     * first use, and the boolean slot stays null because BooleanSerializer is used directly.
     */
    static final Lazy[] $childSerializers = {au0.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderTable((byte) 27)), null};
    private final List<VoiceStatus$ProviderStatus> providers;
    private final boolean googleSearch;

    public VoiceStatus(int i, List list, boolean googleSearch) {
        // Example: new VoiceStatus(2, list, true) ignores list because bit 1 is absent, and stores
        // the empty list with googleSearch true.
        this.providers = (i & 1) == 0 ? EmptyList.INSTANCE : list;
        if ((i & 2) == 0) {
            this.googleSearch = false;
        } else {
            this.googleSearch = googleSearch;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceStatus)) {
            return false;
        }
        VoiceStatus status = (VoiceStatus) other;
        if (!Intrinsics.areEqual(this.providers, status.providers)) {
            return false;
        }
        return this.googleSearch == status.googleSearch;
    }

    public final List<VoiceStatus$ProviderStatus> getProviders() {
        return this.providers;
    }

    @Override
    public final int hashCode() {
        int result = this.providers.hashCode() * 31;
        return Boolean.hashCode(this.googleSearch) + result;
    }

    @Override
    public final String toString() {
        return "VoiceStatus(providers=" + this.providers + ", googleSearch=" + this.googleSearch + ")";
    }

    public static final void write$Self$BralafenAndroid_core(VoiceStatus self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean googleSearch = self.googleSearch;
        List<VoiceStatus$ProviderStatus> providers = self.providers;
        // The providers list is written only when it differs from EmptyList.INSTANCE or
        // output.d(serialDesc) returns true.
        if (output.d(serialDesc) || !Intrinsics.areEqual(providers, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) $childSerializers[0].getValue(), providers);
        }
        // A false googleSearch is omitted under the same rule.
        if (output.d(serialDesc) || googleSearch) {
            output.encodeBooleanElement(serialDesc, 1, googleSearch);
        }
    }
}
