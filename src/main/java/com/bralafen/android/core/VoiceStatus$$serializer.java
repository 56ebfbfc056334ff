/*
 * Reads and writes VoiceStatus through kotlinx.serialization with two optional elements, providers
 * and googleSearch. Decoding accepts the elements in any order and records which ones were seen in
 * a bit mask. It passes that mask to the VoiceStatus constructor, which fills defaults for the
 * rest. Encoding hands the choice of elements to VoiceStatus.write$Self$BralafenAndroid_core,
 * called between beginStructure and endStructure.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Deprecated;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;

@Deprecated
public final class VoiceStatus$$serializer implements GeneratedSerializer<VoiceStatus> {
    public static final VoiceStatus$$serializer INSTANCE = new VoiceStatus$$serializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decodeGrouped) {
        SerialDescriptor descriptor = VoiceStatus$$serializer.descriptor;
        CompositeDecoder beginStructure = decodeGrouped.beginStructure(descriptor);
        Lazy[] childSerializers = VoiceStatus.$childSerializers;
        List list = null;
        boolean decodeBooleanGroup = false;
        // Keeps the loop running until decodeElementIndex returns -1, which ends the structure.
        boolean elementMissing = true;
        int i = 0;
        while (elementMissing) {
            int decodeGroupIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeGroupIndex != -1) {
                if (decodeGroupIndex == 0) {
                    // The list serializer comes from the shared lazy table in VoiceStatus, and the
                    // value decoded so far is handed back in.
                    list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), list);
                    // Bit 1 marks providers as present and bit 2 marks googleSearch, so reading
                    // both yields mask 3.
                    i |= 1;
                } else {
                    if (decodeGroupIndex != 1) {
                        // Any index other than 0 or 1 is an error for this two-element descriptor.
                        ShapeSpec.throwUnknownIndex(decodeGroupIndex);
                        return null;
                    }
                    decodeBooleanGroup = beginStructure.decodeBooleanElement(descriptor, 1);
                    i |= 2;
                }
            } else {
                elementMissing = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: input with only googleSearch gives mask 2, so the constructor substitutes the
        // empty list for providers.
        return new VoiceStatus(i, list, decodeBooleanGroup);
    }

    static {
        // The true flags mark both elements optional, which is why missing elements take defaults
        // instead of failing.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bralafen.android.core.VoiceStatus", INSTANCE, 2);
        serialDescriptor.addElement("providers", true);
        serialDescriptor.addElement("googleSearch", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) VoiceStatus.$childSerializers[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encodeGrouped, Object value) {
        VoiceStatus value2 = (VoiceStatus) value;
        // getClass throws NullPointerException on a null value before any output is begun.
        value2.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encodeGrouped.beginStructure(serialDesc);
        VoiceStatus.write$Self$BralafenAndroid_core(value2, output, serialDesc);
        output.endStructure(serialDesc);
    }
}
