/*
 * Reads and writes ScreenCandidate objects as a structure of five elements, in the order type,
 * candidate, sdpMLineIndex, sdpMid and message. The static descriptor fixes the element indices 0
 * to 4, and deserialize, childSerializers and ScreenCandidate.write$Self$BralafenAndroid_core all
 * rely on that order. Decoding records which elements arrived in a bitmask, and the
 * ScreenCandidate constructor that takes the mask turns it into defaults or a missing-field error.
 * Encoding hands the field writing to ScreenCandidate itself.
 */
package com.bralafen.android.core;

import unnamed.ClassSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.IntValueSerializer;
import unnamed.LazyValue;
import unnamed.Serializer;
import unnamed.SerializerWrappers;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.SynthesizedDeclaration;
import unnamed.TypeDescriptor;
import unnamed.UnknownFieldCheck;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;

@SynthesizedDeclaration
public final class ScreenCandidate$$serializer implements ClassSerializer<ScreenCandidate> {
    public static final ScreenCandidate$$serializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ScreenCandidate$$serializer serializer = new ScreenCandidate$$serializer();
        INSTANCE = serializer;
        // Only type is added with false; the other four use true, which matches the decoding
        // constructor, where only bit 1 (type) makes it throw when absent.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.bralafen.android.core.ScreenCandidate", serializer, 5);
        generated.addElement("type", false);
        generated.addElement("candidate", true);
        generated.addElement("sdpMLineIndex", true);
        generated.addElement("sdpMid", true);
        generated.addElement("message", true);
        descriptor = generated;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Entries follow the element indices; the type serializer comes from ScreenCandidate's
        // lazy table, and the other four are wrapped as nullable because those fields may hold
        // null.
        return new Serializer[]{(Serializer) ScreenCandidate.childSerializers[0].getValue(), SerializerWrappers.nullable(StringValueSerializer.INSTANCE), SerializerWrappers.nullable(IntValueSerializer.INSTANCE), SerializerWrappers.nullable(StringValueSerializer.INSTANCE), SerializerWrappers.nullable(StringValueSerializer.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = ScreenCandidate$$serializer.descriptor;
        StructureDecoder input = decoder.beginRead(descriptor);
        LazyValue[] serializers = ScreenCandidate.childSerializers;
        boolean reading = true;
        // Bit n is set once element n has been read; for example, reading type and sdpMid gives 1
        // | 8 = 9.
        int seen = 0;
        ScreenCandidate$Kind type = null;
        String candidate = null;
        Integer sdpMLineIndex = null;
        String sdpMid = null;
        String message = null;
        while (reading) {
            // Elements may arrive in any order and are read until the decoder returns -1.
            int index = input.readElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed in so that a repeated type element is read
                    // against what was already decoded.
                    type = (ScreenCandidate$Kind) input.readGroup(descriptor, 0, (Serializer) serializers[0].getValue(), type);
                    seen |= 1;
                    break;
                case 1:
                    candidate = (String) input.readNullable(descriptor, 1, StringValueSerializer.INSTANCE, candidate);
                    seen |= 2;
                    break;
                case 2:
                    sdpMLineIndex = (Integer) input.readNullable(descriptor, 2, IntValueSerializer.INSTANCE, sdpMLineIndex);
                    seen |= 4;
                    break;
                case 3:
                    sdpMid = (String) input.readNullable(descriptor, 3, StringValueSerializer.INSTANCE, sdpMid);
                    seen |= 8;
                    break;
                case 4:
                    message = (String) input.readNullable(descriptor, 4, StringValueSerializer.INSTANCE, message);
                    seen |= 0x10;
                    break;
                default:
                    // Any index outside 0 to 4 is rejected here; the return is reached only if the
                    // check does not throw.
                    UnknownFieldCheck.throwUnknownField(index);
                    return null;
            }
        }
        input.readEnd(descriptor);
        // The constructor nulls each element whose bit is unset and throws when bit 1 (type) is
        // missing.
        return new ScreenCandidate(seen, type, candidate, sdpMLineIndex, sdpMid, message);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ScreenCandidate candidate = (ScreenCandidate) value;
        TypeDescriptor descriptor = getDescriptor();
        StructureEncoder output = encoder.beginWrite(descriptor);
        // write$Self writes type unconditionally; it skips a null optional field unless the
        // encoder's hasField reports true.
        ScreenCandidate.write$Self$BralafenAndroid_core(candidate, output, descriptor);
        output.writeEnd(descriptor);
    }
}
