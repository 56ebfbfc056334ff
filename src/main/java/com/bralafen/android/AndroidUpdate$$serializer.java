/*
 * Serializer that maps AndroidUpdate to and from a structure of two string elements, "version" at
 * index 0 and "sha256" at index 1. The static initializer creates the single INSTANCE and a
 * descriptor that lists both element names in that order. deserialize reads element indices until
 * the reader returns -1, and records each element read as a bit in a mask. It passes that mask and
 * the values to the AndroidUpdate constructor, which rejects a mask missing either bit. serialize
 * leaves the element writes to AndroidUpdate.write$Self$app.
 */
package com.bralafen.android;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Descriptor;
import unnamed.FrameState;
import unnamed.GeneratedApi;
import unnamed.ShapeSpec;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;
import unnamed.ValueWriter;
import unnamed.bn1;
import unnamed.z52;

@GeneratedApi
public final class AndroidUpdate$$serializer implements bn1 {
    public static final AndroidUpdate$$serializer INSTANCE;
    private static final Descriptor descriptor;

    @Override
    public final z52[] childSerializers() {
        // The same BuiltinSerializers.a is used for both elements, one entry per descriptor index,
        // matching the two readString calls in deserialize.
        return new z52[]{BuiltinSerializers.a, BuiltinSerializers.a};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Descriptor serialDesc = descriptor;
        DataReader composite = decoder.b(serialDesc);
        boolean decodeSequentially = true;
        // Bit value 1 marks that version was read and bit value 2 that sha256 was read. Reading
        // both gives 3, the only mask the constructor accepts; an input holding just version gives
        // 1.
        int index = 0;
        String str = null;
        String str2 = null;
        while (decodeSequentially) {
            // The reader returns the index of the next element present in the input, not a
            // position, so elements may arrive in any order.
            int decodeElementIndex = composite.readLength(serialDesc);
            // -1 means no more elements. Any element that never appeared stays null and leaves its
            // bit clear.
            if (decodeElementIndex == -1) {
                decodeSequentially = false;
            } else {
                if (decodeElementIndex == 0) {
                    str = composite.readString(serialDesc, 0);
                    index |= 1;
                    decodeSequentially = true;
                } else {
                    if (decodeElementIndex == 1) {
                        str2 = composite.readString(serialDesc, 1);
                        index |= 2;
                        decodeSequentially = true;
                    } else {
                        // An index outside 0 and 1 goes to ShapeSpec.b, and no AndroidUpdate is
                        // built.
                        ShapeSpec.b(decodeElementIndex);
                        return null;
                    }
                }
            }

        }
        // The structure is ended before construction, so a constructor failure happens after the
        // reader is finished.
        composite.reset(serialDesc);
        return new AndroidUpdate(index, str, str2);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        AndroidUpdate value2 = (AndroidUpdate) value;
        Descriptor serialDesc = descriptor;
        ValueWriter composite = encoder.b(serialDesc);
        AndroidUpdate.write$Self$app(value2, composite, serialDesc);
        // writeStart on the composite comes after both elements are written by write$Self$app.
        composite.writeStart(serialDesc);
    }

    static {
        AndroidUpdate$$serializer androidUpdateSerializer = new AndroidUpdate$$serializer();
        INSTANCE = androidUpdateSerializer;
        // The count 2 must equal the number of addLabel calls, and their order fixes the indices
        // used by deserialize and write$Self$app.
        FrameState frameState = new FrameState("com.bralafen.android.AndroidUpdate", androidUpdateSerializer, 2);
        frameState.addLabel("version", false);
        frameState.addLabel("sha256", false);
        descriptor = frameState;
    }
}
