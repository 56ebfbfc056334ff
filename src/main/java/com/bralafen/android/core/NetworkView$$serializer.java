/*
 * Converts NetworkView to and from an encoded form one field at a time. A descriptor fixes four
 * field indices: joined is 0, networks is 1, assistants is 2 and assistantsAvailable is 3.
 * deserialize reads indices until the reader returns -1 and records each index it saw as a bit in
 * a mask. It then passes that mask to the NetworkView constructor, which fills every unseen field
 * with its default. serialize opens a writer, hands field writing to
 * NetworkView.write$Self$BralafenAndroid_core, then calls writeStart. The single INSTANCE is the
 * object that NetworkView$Companion.serializer() returns.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.DataReader;
import unnamed.Descriptor;
import unnamed.FrameState;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;
import unnamed.ay0;
import unnamed.bn1;
import unnamed.ku0;
import unnamed.n71;
import unnamed.nt;
import unnamed.w82;
import unnamed.z52;

@ay0
public final class NetworkView$$serializer implements bn1<NetworkView> {

    public static final NetworkView$$serializer INSTANCE = new NetworkView$$serializer();

    private static final Descriptor descriptor;
    static {
        // The order of these labels fixes the indices 0 to 3. deserialize, childSerializers and
        // write$Self all depend on that order, so reordering the labels here breaks all three.
        FrameState pluginGeneratedSerialDescriptor = new FrameState("com.bralafen.android.core.NetworkView", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addLabel("joined", true);
        pluginGeneratedSerialDescriptor.addLabel("networks", true);
        pluginGeneratedSerialDescriptor.addLabel("assistants", true);
        pluginGeneratedSerialDescriptor.addLabel("assistantsAvailable", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final z52[] childSerializers() {
        // Array positions match the field indices. Position 1 takes the lazily created list
        // serializer from NetworkView.$childSerializers, and the three boolean positions take
        // nt.a.
        return new z52[]{
                nt.a,
                (z52) NetworkView.$childSerializers[1].getValue(),
                nt.a,
                nt.a
        };
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        Descriptor mDescriptor = descriptor;
        DataReader output = decoder.b(mDescriptor);
        w82[] mChildSerializers = NetworkView.$childSerializers;
        boolean reading = true;
        int seen1 = 0;
        boolean joinedDecoded = false;
        List networksDecoded = null;
        boolean assistantsDecoded = false;
        boolean assistantsAvailableDecoded = false;
        // Each readLength result is a field index, and -1 ends the loop. Example: if the input
        // holds networks then joined, the loop reads 1, then 0, then -1, giving seen1 = 2 | 1 = 3.
        // Both assistant flags then stay false.
        while (reading) {
            int variantIndex = output.readLength(mDescriptor);
            if (variantIndex != -1) {
                if (variantIndex != 0) {
                    if (variantIndex != 1) {
                        if (variantIndex != 2) {
                            if (variantIndex != 3) {
                                // Any index other than 0 to 3 goes to failUnknownIndex, and no
                                // NetworkView is built.
                                ShapeSpec.failUnknownIndex(variantIndex);
                                return null;
                            }
                            assistantsAvailableDecoded = output.readBoolean(mDescriptor, 3);
                            seen1 |= 8;
                        } else {
                            assistantsDecoded = output.readBoolean(mDescriptor, 2);
                            seen1 |= 4;
                        }
                    } else {
                        networksDecoded = (List) output.readGroup(mDescriptor, 1, (z52) mChildSerializers[1].getValue(), networksDecoded);
                        seen1 |= 2;
                    }
                } else {
                    joinedDecoded = output.readBoolean(mDescriptor, 0);
                    seen1 |= 1;
                }
            } else {
                reading = false;
            }
        }
        // reset runs once the last index has been read and before the object is built.
        output.reset(mDescriptor);
        // The bits 1, 2, 4 and 8 in seen1 line up with indices 0 to 3. They tell the constructor
        // which arguments were actually decoded.
        return new NetworkView(seen1, joinedDecoded, networksDecoded, assistantsDecoded, assistantsAvailableDecoded);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object valueToSerialize) {
        NetworkView value = (NetworkView) valueToSerialize;
        // Calling getClass on a null value throws NullPointerException before anything is written.
        value.getClass();
        Descriptor mDescriptor = descriptor;
        ValueWriter output = encoder.b(mDescriptor);
        NetworkView.write$Self$BralafenAndroid_core(value, output, mDescriptor);
        output.writeStart(mDescriptor);
    }
}
