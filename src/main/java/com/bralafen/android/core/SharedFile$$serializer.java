/*
 * Converts SharedFile to and from a structured encoding with five fields: id, name, size, sha256
 * and playsInChat, at indices 0 to 4. Decoding loops over indices until -1 and records each in a
 * bit mask. Checking for required fields is left to the SharedFile constructor, which does not
 * complete unless bits 1, 2, 4 and 8 are all set. Encoding hands field output to
 * SharedFile.write$Self$BralafenAndroid_core. One INSTANCE and one descriptor serve all calls.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializers;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.LongSerializers;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@Serializable
public final class SharedFile$$serializer implements GeneratedSerializer<SharedFile> {
    private static final SerialDescriptor descriptor;
    public static final SharedFile$$serializer INSTANCE = new SharedFile$$serializer();

    static {
        FrameState s = new FrameState("com.bralafen.android.core.SharedFile", INSTANCE, 5);
        // Only playsInChat is registered with true. The order of these calls fixes the indices
        // used by deserialize, write$Self$BralafenAndroid_core and childSerializers.
        s.addLabel("id", false);
        s.addLabel("name", false);
        s.addLabel("size", false);
        s.addLabel("sha256", false);
        s.addLabel("playsInChat", true);
        descriptor = s;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        long size;
        boolean playsInChat;
        String id, name, sha256;
        int _mask, _local;
        boolean loop;

        SerialDescriptor desc = descriptor;
        DataReader input = decoder.beginStructure(desc);
        // These starting values are only placeholders; the constructor relies on the mask, not on
        // these values, to know what was read.
        playsInChat = false;

        id = null;
        name = null;
        size = 0L;
        sha256 = null;

        loop = true;
        // Mask bits are powers of two by index. Reading id, name, size and sha256 gives 1 | 2 | 4
        // | 8 = 15, the value the constructor requires.
        _mask = 0;
        while (loop) {
            _local = input.readLength(desc);
            switch (_local) {
            case -1:
                loop = false;
                continue;
            case 4:
                playsInChat = input.readBoolean(desc, 4);
                _mask |= 16;
                continue;
            case 3:
                sha256 = input.readString(desc, 3);
                _mask |= 8;
                continue;
            case 2:
                size = input.readLong(desc, 2);
                _mask |= 4;
                continue;
            case 1:
                name = input.readString(desc, 1);
                _mask |= 2;
                continue;
            case 0:
                id = input.readString(desc, 0);
                _mask |= 1;
                continue;
            default:
                // Any index outside -1 to 4 goes to ShapeSpec.throwUnknownField, and no SharedFile
                // is built.
                ShapeSpec.throwUnknownField(_local);
                return null;
            }
        }
        input.reset(desc);
        return new SharedFile(_mask, size, id, name, sha256, playsInChat);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SharedFile file = (SharedFile) value;
        SerialDescriptor desc = descriptor;
        ValueWriter output = encoder.beginStructure(desc);
        SharedFile.write$Self$BralafenAndroid_core(file, output, desc);
        output.writeStart(desc);
    }

    @Override
    public DeserializationStrategy[] childSerializers() {
        // Entries follow index order, and none of them is wrapped as nullable.
        DeserializationStrategy stringSerializer = BuiltinSerializers.STRING;
        return new DeserializationStrategy[] {
                stringSerializer,
                stringSerializer,
                LongSerializers.LONG,
                stringSerializer,
                BooleanSerializers.BOOLEAN
        };
    }
}
