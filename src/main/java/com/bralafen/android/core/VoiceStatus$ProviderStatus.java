/*
 * Describes one provider's state as an immutable value: its id string, whether it is configured,
 * its optional defaults and an optional server. Instances are built from a presence mask, so the
 * same constructor serves deserialization and fills defaults for absent fields. Encoding always
 * writes the provider and writes the other fields only when the encoder asks for them or they
 * differ from their defaults.
 */
package com.bralafen.android.core;

import unnamed.CompositeEncoder;
import unnamed.FormatKt;
import unnamed.Intrinsics;
import unnamed.PluginExceptionsKt;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;

/** One provider row in {@link VoiceStatus#getProviders()}. */
@kotlinx.serialization.Serializable(with = VoiceStatus$ProviderStatus$$serializer.class)
public final class VoiceStatus$ProviderStatus {

    public static final VoiceStatus$ProviderStatus$Companion Companion = new VoiceStatus$ProviderStatus$Companion();
    private final String provider;
    private final boolean configured;
    private final VoiceDefaults defaults;
    private final String server;

    /**
     * The int is a presence mask with one bit per field in declaration order; when a bit is
     * absent, the value passed for that field is discarded.
     */
    public VoiceStatus$ProviderStatus(int i, String provider, boolean configured, VoiceDefaults defaults, String server) {
        // Bit 1 is mandatory: without it the provider is missing, and construction ends with an
        // exception.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, VoiceStatus$ProviderStatus$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.provider = provider;
        if ((i & 2) == 0) {
            this.configured = false;
        } else {
            this.configured = configured;
        }
        if ((i & 4) == 0) {
            this.defaults = null;
        } else {
            this.defaults = defaults;
        }
        if ((i & 8) == 0) {
            this.server = null;
        } else {
            this.server = server;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceStatus$ProviderStatus)) {
            return false;
        }
        VoiceStatus$ProviderStatus status = (VoiceStatus$ProviderStatus) other;
        // Intrinsics.areEqual compares each nullable field null-safely and treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.provider, status.provider)) {
            return false;
        }
        if (this.configured != status.configured) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaults, status.defaults)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, status.server)) {
            return false;
        }
        return true;
    }

    public final VoiceDefaults getDefaults() {
        return this.defaults;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final String getServer() {
        return this.server;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the provider's hash times 31 and has configured mixed in by
        // FormatKt.mixBoolean. It then adds the defaults hash (0 for null), multiplies by 31 and
        // adds the server hash (0 for null).
        int result = FormatKt.mixBoolean(this.provider.hashCode() * 31, 31, this.configured);
        VoiceDefaults voiceDefaults = this.defaults;
        int hashCode = (result + (voiceDefaults == null ? 0 : voiceDefaults.hashCode())) * 31;
        String server = this.server;
        return hashCode + (server != null ? server.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProviderStatus(provider=" + this.provider + ", configured=" + this.configured + ", defaults=" + this.defaults + ", server=" + this.server + ")";
    }

    public static final void write$Self$BralafenAndroid_core(VoiceStatus$ProviderStatus self, CompositeEncoder output, SerialDescriptor serialDesc) {
        String provider = self.provider;
        String server = self.server;
        VoiceDefaults defaults = self.defaults;
        boolean configured = self.configured;
        // The provider is always written, since reading it back is required.
        output.encodeStringElement(serialDesc, 0, provider);
        // configured is written only when it is true or output.d(serialDesc) returns true, so the
        // default false is normally omitted.
        if (output.d(serialDesc) || configured) {
            output.encodeBooleanElement(serialDesc, 1, configured);
        }
        // The same rule omits null defaults and a null server, matching the nulls the constructor
        // substitutes on read.
        if (output.d(serialDesc) || defaults != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, VoiceDefaults$$serializer.INSTANCE, defaults);
        }
        if (output.d(serialDesc) || server != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, server);
        }
    }
}
