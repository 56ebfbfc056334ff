/*
 * Reads and writes DevServer as a structure of nine indexed fields, from id to managed.
 * deserialize asks the reader for field indices until it gets -1. It stores each value in a local
 * and records each field seen as one bit in a mask, then passes everything to the DevServer
 * constructor, which fills in defaults for clear bits. serialize leaves the field writing to
 * DevServer.write$Self$BralafenAndroid_core. The descriptor built in the static block,
 * childSerializers and the switch cases must all keep the same index order.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BooleanSerializer;
import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.Serializable;
import unnamed.ValueWriter;

@Serializable
public final class DevServer$$serializer implements GeneratedSerializer<DevServer> {
    /**
     * Shared stateless instance; both DevServer$Companion.serializer and the DevServer
     * constructor's missing-field path refer to it.
     */
    final public static DevServer$$serializer INSTANCE = new DevServer$$serializer();
    final private static SerialDescriptor descriptor;

    /**
     * Lists one serializer per field in descriptor index order. The nullable wrappers on folder,
     * startedAt and exitCode match the fields that may hold null, and the ports serializer comes
     * from lazy slot 5 of DevServer.CHILD_SERIALIZERS.
     */
    public final DeserializationStrategy[] childSerializers() {
        Lazy[] serializers = DevServer.CHILD_SERIALIZERS;
        return new DeserializationStrategy[]{BuiltinSerializers.STRING, BuiltinSerializers.STRING, BuiltinSerializers.STRING, BorderSpec.nullable(BuiltinSerializers.STRING), DevServerStatusSerializer.INSTANCE, (DeserializationStrategy) serializers[5].getValue(), BorderSpec.nullable(LongSerializer.INSTANCE), BorderSpec.nullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        // Bit n marks field n as read: 1 for id, 2 for name, and so on up to 256 for managed.
        // Example: input holding only id and status gives 1 | 16 = 17.
        int mask = 0;
        SerialDescriptor desc = descriptor;
        DataReader reader = decoder.beginStructure(descriptor);
        Lazy[] serializers = DevServer.CHILD_SERIALIZERS;
        String id = null;
        String name = null;
        String command = null;
        String folder = null;
        DevServerStatus status = null;
        List<DevServerPort> ports = null;
        Long startedAt = null;
        Integer exitCode = null;
        boolean managed = false;
        boolean reading = true;

        loop:
        while (reading) {
            // Gives the index of the next field present in the input; -1 means the structure has
            // no more fields.
            int index = reader.readLength(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break loop;
                case 0:
                    id = reader.readString(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = reader.readString(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    command = reader.readString(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    // Nullable fields are read through readMessage, which gets the serializer and
                    // the value read so far for that field.
                    folder = (String) reader.readMessage(desc, 3, BuiltinSerializers.STRING, folder);
                    mask |= 8;
                    break;
                case 4:
                    status = (DevServerStatus) reader.readGroup(desc, 4, DevServerStatusSerializer.INSTANCE, status);
                    mask |= 16;
                    break;
                case 5:
                    ports = (List) reader.readGroup(desc, 5, (DeserializationStrategy) serializers[5].getValue(), ports);
                    mask |= 32;
                    break;
                case 6:
                    startedAt = (Long) reader.readMessage(desc, 6, LongSerializer.INSTANCE, startedAt);
                    mask |= 64;
                    break;
                case 7:
                    exitCode = (Integer) reader.readMessage(desc, 7, IntSerializer.INSTANCE, exitCode);
                    mask |= 128;
                    break;
                case 8:
                    managed = reader.readBoolean(desc, 8);
                    mask |= 256;
                    break;
                // An index outside 0..8 goes to ShapeSpec.throwUnknown; the return null after it
                // is reached only if that call returns.
                default:
                    ShapeSpec.throwUnknown(index);
                    return null;
            }
        }

        reader.reset(desc);
        // Fields whose mask bit is clear still hold null or false here. The constructor replaces
        // them with its defaults, and it fails when bit 1 (id) is clear.
        return new DevServer(mask, id, name, command, folder, status, ports, startedAt, exitCode, managed);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object value) {
        DevServer server = (DevServer) value;
        SerialDescriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        // DevServer writes its own fields and skips values equal to the constructor's defaults, so
        // the mask rebuilt on reading restores them.
        DevServer.write$Self$BralafenAndroid_core(server, output, serialDesc);
        output.writeStart(serialDesc);
    }

    static {
        // Registers nine elements in index order 0 to 8. id is the only one added with false,
        // which matches the constructor: it has no default for id and requires its mask bit.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bralafen.android.core.DevServer", INSTANCE, 9);
        serialDescriptor.addLabel("id", false);
        serialDescriptor.addLabel("name", true);
        serialDescriptor.addLabel("command", true);
        serialDescriptor.addLabel("folder", true);
        serialDescriptor.addLabel("status", true);
        serialDescriptor.addLabel("ports", true);
        serialDescriptor.addLabel("startedAt", true);
        serialDescriptor.addLabel("exitCode", true);
        serialDescriptor.addLabel("managed", true);
        descriptor = serialDescriptor;
    }
}
