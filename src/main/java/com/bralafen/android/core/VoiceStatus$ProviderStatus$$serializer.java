/*
 * Reads and writes one provider status row through kotlinx.serialization with four elements: a
 * required provider string, an optional configured flag, and optional, nullable defaults and
 * server. Decoding accepts elements in any order and sets one mask bit per element seen. It hands
 * the mask to the VoiceStatus$ProviderStatus constructor, which rejects a missing provider and
 * defaults the rest. Encoding goes through the row's write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Deprecated;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.StringSerializer;

@Deprecated
public final class VoiceStatus$ProviderStatus$$serializer implements GeneratedSerializer<VoiceStatus$ProviderStatus> {
    public static final VoiceStatus$ProviderStatus$$serializer INSTANCE = new VoiceStatus$ProviderStatus$$serializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decodeGrouped) {
        SerialDescriptor descriptor = VoiceStatus$ProviderStatus$$serializer.descriptor;
        CompositeDecoder beginStructure = decodeGrouped.beginStructure(descriptor);
        String provider = null;
        boolean booleanGroup = false;
        VoiceDefaults voiceDefaults = null;
        String server = null;
        // This loop flag is cleared only when decodeElementIndex returns -1 after the last
        // element.
        boolean decodeBooleanGroup = true;
        int i = 0;
        while (decodeBooleanGroup) {
            int decodeGroupIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeGroupIndex != -1) {
                if (decodeGroupIndex == 0) {
                    provider = beginStructure.decodeStringElement(descriptor, 0);
                    // Mask bits are 1 for provider, 2 for configured, 4 for defaults and 8 for
                    // server; a row with only provider and server yields 9.
                    i |= 1;
                } else if (decodeGroupIndex == 1) {
                    booleanGroup = beginStructure.decodeBooleanElement(descriptor, 1);
                    i |= 2;
                } else if (decodeGroupIndex == 2) {
                    // This element is nullable: an explicit null is kept and still sets bit 4, so
                    // it counts as present.
                    voiceDefaults = (VoiceDefaults) beginStructure.decodeNullableSerializableElement(descriptor, 2, VoiceDefaults$$serializer.INSTANCE, voiceDefaults);
                    i |= 4;
                } else {
                    if (decodeGroupIndex != 3) {
                        // Indexes above 3 are an error for this four-element descriptor.
                        ShapeSpec.throwUnknownIndex(decodeGroupIndex);
                        return null;
                    }
                    server = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, server);
                    i |= 8;
                }
            } else {
                decodeBooleanGroup = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: a mask of 6 lacks bit 1, so the constructor raises a missing-field error for
        // provider.
        return new VoiceStatus$ProviderStatus(i, provider, booleanGroup, voiceDefaults, server);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bralafen.android.core.VoiceStatus.ProviderStatus", INSTANCE, 4);
        // The false flag makes provider required; the other three elements are marked optional.
        serialDescriptor.addElement("provider", false);
        serialDescriptor.addElement("configured", true);
        serialDescriptor.addElement("defaults", true);
        serialDescriptor.addElement("server", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // Defaults and server use nullable wrappers so that null values round-trip, while provider
        // and configured are non-null.
        KSerializer nullable = BuiltinSerializersKt.getNullable(VoiceDefaults$$serializer.INSTANCE);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(string);
        return new KSerializer[]{string, BooleanSerializer.INSTANCE, nullable, nullable2};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encodeGrouped, Object value) {
        VoiceStatus$ProviderStatus value2 = (VoiceStatus$ProviderStatus) value;
        // getClass throws NullPointerException on a null value before the structure is begun.
        value2.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encodeGrouped.beginStructure(serialDesc);
        VoiceStatus$ProviderStatus.write$Self$BralafenAndroid_core(value2, output, serialDesc);
        output.endStructure(serialDesc);
    }
}
