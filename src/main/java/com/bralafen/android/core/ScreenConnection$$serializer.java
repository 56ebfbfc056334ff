/*
 * Reads and writes ScreenConnection objects as four elements: session, iceServers, expiresAt and
 * trickle. Decoding records the elements it received in a bitmask, and the ScreenConnection
 * constructor requires the first three and defaults trickle to false. Encoding calls
 * ScreenConnection.write$Self$BralafenAndroid_core, which uses the same element indices.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BooleanValueSerializer;
import unnamed.ClassSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.LazyValue;
import unnamed.LongValueSerializer;
import unnamed.Serializer;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.SynthesizedDeclaration;
import unnamed.TypeDescriptor;
import unnamed.UnknownFieldCheck;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;

@SynthesizedDeclaration
public final class ScreenConnection$$serializer implements ClassSerializer<ScreenConnection> {
    public static final ScreenConnection$$serializer INSTANCE = new ScreenConnection$$serializer();
    private static final TypeDescriptor descriptor;

    static {
        // The first three elements are added with false and trickle with true, which matches the
        // constructor's required mask of 7.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.bralafen.android.core.ScreenConnection", INSTANCE, 4);
        generated.addElement("session", false);
        generated.addElement("iceServers", false);
        generated.addElement("expiresAt", false);
        generated.addElement("trickle", true);
        descriptor = generated;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] serializers = ScreenConnection.childSerializers;
        // Only iceServers uses a serializer from ScreenConnection's lazy table; the other three
        // use fixed value serializers.
        return new Serializer[]{StringValueSerializer.INSTANCE, (Serializer) serializers[1].getValue(), LongValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = ScreenConnection$$serializer.descriptor;
        StructureDecoder input = decoder.beginRead(descriptor);
        LazyValue[] serializers = ScreenConnection.childSerializers;
        // Bit n marks element n as read; trickle starts false, so it stays false when its element
        // is absent.
        int seen = 0;
        boolean trickle = false;
        String session = null;
        List iceServers = null;
        long expiresAt = 0L;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order, and reading stops when the decoder returns -1.
            int index = input.readElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    session = input.readString(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    iceServers = (List) input.readGroup(descriptor, 1, (Serializer) serializers[1].getValue(), iceServers);
                    seen |= 2;
                    break;
                case 2:
                    expiresAt = input.readLong(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    trickle = input.readBoolean(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    // Unknown element indices are rejected; the return is reached only if the
                    // check does not throw.
                    UnknownFieldCheck.throwUnknownField(index);
                    return null;
            }
        }
        input.readEnd(descriptor);
        // For example, seen = 7 builds a connection with trickle false, and seen = 3 throws
        // because expiresAt (bit 4) is missing.
        return new ScreenConnection(seen, session, iceServers, expiresAt, trickle);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ScreenConnection connection = (ScreenConnection) value;
        TypeDescriptor descriptor = getDescriptor();
        StructureEncoder output = encoder.beginWrite(descriptor);
        // write$Self writes the three required fields unconditionally and trickle only when it is
        // true or hasField reports true.
        ScreenConnection.write$Self$BralafenAndroid_core(connection, output, descriptor);
        output.writeEnd(descriptor);
    }
}
