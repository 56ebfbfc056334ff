/*
 * Converts DirItem to and from a structured format as three indexed elements: name at 0, path at 1
 * and isGit at 2. Decoding loops over element indexes until -1 and sets one mask bit per index
 * seen. It then passes the mask to DirItem's mask constructor, which requires name and path.
 * Encoding wraps DirItem.write$Self$BralafenAndroid_core between beginStructure and writeStart.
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
import unnamed.HiddenDeclaration;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@HiddenDeclaration
public final class DirItem$$serializer implements GeneratedSerializer<DirItem> {

    public static final DirItem$$serializer INSTANCE = new DirItem$$serializer();

    @Override
    public final DeserializationStrategy[] childSerializers() {
        BuiltinSerializers strSer = BuiltinSerializers.STRING;
        // The order matches the descriptor indexes: two strings, then the boolean.
        return new DeserializationStrategy[] { strSer, strSer, BooleanSerializers.BOOLEAN };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int p;
        SerialDescriptor desc = descriptor;
        DataReader input = decoder.beginStructure(desc);
        int gitMask = 0;
        Object f1 = null, f2 = null;
        boolean f3 = false;
        boolean cont = true;
        // For example, input with name and isGit but no path gives mask 0x5, which fails the
        // constructor's 0x3 check.
        while (cont) {
            p = input.readLength(desc);
            if (p == -1) {
                cont = false;
            } else if (p == 0) {
                f1 = input.readString(desc, 0);
                gitMask |= 0x1;
            } else if (p == 1) {
                f2 = input.readString(desc, 1);
                gitMask |= 0x2;
            } else if (p == 2) {
                f3 = input.readBoolean(desc, 2);
                gitMask |= 0x4;
            } else {
                // An index outside 0..2 is reported through throwUnknownIndex, and nothing is
                // built for it.
                ShapeSpec.throwUnknownIndex(p);
                return null;
            }
        }
        input.reset(desc);
        return new DirItem(gitMask, (String) f1, (String) f2, f3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DirItem self = (DirItem) value;
        // getClass throws NullPointerException for a null value before output begins.
        self.getClass();
        SerialDescriptor d = descriptor;
        ValueWriter output = (ValueWriter) encoder.beginStructure(d);
        DirItem.write$Self$BralafenAndroid_core(self, output, d);
        output.writeStart(d);
    }

    static {
        FrameState fs = new FrameState("com.bralafen.android.core.DirItem", INSTANCE, 3);
        fs.addLabel("name", false);
        fs.addLabel("path", false);
        // Only isGit is marked optional, so name and path must both be present.
        fs.addLabel("isGit", true);
        descriptor = (SerialDescriptor) fs;
    }

    private static final SerialDescriptor descriptor;
}
