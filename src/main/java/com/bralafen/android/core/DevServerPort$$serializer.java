/*
 * Converts DevServerPort to and from a structured format as three indexed elements: port at 0,
 * local at 1 and remote at 2. Decoding reads element indexes until -1 and records each seen index
 * as a bit. It then hands that mask to the DevServerPort mask constructor, which applies the
 * defaults and requires port. Encoding delegates the field writes to
 * DevServerPort.write$Self$BralafenAndroid_core between beginStructure and writeStart, and both
 * directions take the remote element serializer from DevServerPort.childSerializers.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.HiddenDeclaration;
import unnamed.IntSerializers;
import unnamed.Lazy;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@HiddenDeclaration
public final class DevServerPort$$serializer implements GeneratedSerializer<DevServerPort> {

    public static final DevServerPort$$serializer INSTANCE = new DevServerPort$$serializer();

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Only slot 2 of the shared lazy array is filled, because int and string use the builtin
        // serializers directly; the order of this array must match the descriptor indexes.
        Lazy[] lazyArr = DevServerPort.childSerializers;
        return new DeserializationStrategy[] {
            IntSerializers.INT,
            BuiltinSerializers.STRING,
            (DeserializationStrategy) lazyArr[2].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int p;
        SerialDescriptor desc = descriptor;
        DataReader input = decoder.beginStructure(desc);
        Lazy[] lazyArr = DevServerPort.childSerializers;
        Object str = null;
        int port = 0;
        Object list = null;
        boolean cont = true;
        int localMask = 0;
        // For example, input holding only port yields mask 0x1, so the constructor fills local
        // with the empty string and remote with the empty list.
        while (cont) {
            p = input.readLength(desc);
            if (p == -1) {
                cont = false;
            } else if (p == 0) {
                port = input.readInt(desc, 0);
                localMask |= 0x1;
            } else if (p == 1) {
                str = input.readString(desc, 1);
                localMask |= 0x2;
            } else if (p == 2) {
                list = input.readGroup(desc, 2, (DeserializationStrategy) lazyArr[2].getValue(), list);
                localMask |= 0x4;
            } else {
                ShapeSpec.throwUnknownIndex(p);
                return null;
            }
        }
        input.reset(desc);
        return new DevServerPort(localMask, port, (String) str, (List) list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DevServerPort self = (DevServerPort) value;
        // getClass throws NullPointerException for a null value before any output is started.
        self.getClass();
        SerialDescriptor d = descriptor;
        ValueWriter output = (ValueWriter) encoder.beginStructure(d);
        DevServerPort.write$Self$BralafenAndroid_core(self, output, d);
        output.writeStart(d);
    }

    static {
        // The count of 3 must equal the number of labels added; the true flag marks local and
        // remote as optional, which is why only port is required on decode.
        FrameState fs = new FrameState("com.bralafen.android.core.DevServerPort", INSTANCE, 3);
        fs.addLabel("port", false);
        fs.addLabel("local", true);
        fs.addLabel("remote", true);
        descriptor = (SerialDescriptor) fs;
    }

    private static final SerialDescriptor descriptor;
}
