/*
 * Reads and writes CloudKeySetup as three indexed fields: page and commands as strings, and steps
 * through a lazily created serializer taken from CloudKeySetup.CHILD_SERIALIZERS. Deserialization
 * records each index it reads as a bit in a mask and passes it to the CloudKeySetup constructor.
 * That constructor enforces that page and commands were present and defaults steps. Serialization
 * delegates field output to CloudKeySetup.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.ShapeSpec;
import unnamed.SynthesizedDeclaration;
import unnamed.ValueWriter;

@SynthesizedDeclaration
public final class CloudKeySetup$$serializer implements GeneratedSerializer<CloudKeySetup> {
    public static final CloudKeySetup$$serializer INSTANCE = new CloudKeySetup$$serializer();

    private static final Descriptor descriptor;

    static {
        // Label order fixes the indices: 0 page, 1 commands, 2 steps. Only steps is flagged true,
        // matching the constructor, which defaults only steps.
        FrameState serialDesc = new FrameState("com.bralafen.android.core.CloudKeySetup", INSTANCE, 3);
        serialDesc.addLabel("page", false);
        serialDesc.addLabel("commands", false);
        serialDesc.addLabel("steps", true);
        descriptor = serialDesc;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] tmp = CloudKeySetup.CHILD_SERIALIZERS;
        // Indices 0 and 1 use STRING directly, which is why CHILD_SERIALIZERS holds null in those
        // slots. Only index 2 is resolved from its lazy entry.
        return new KSerializer[] {BuiltinSerializers.STRING, BuiltinSerializers.STRING, (KSerializer) tmp[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor descriptor = this.getDescriptor();
        DataReader structuredState = decoder.beginStructure(descriptor);
        // The Lazy holder is fetched once before the loop. getValue on it is called only when a
        // steps element is read.
        Lazy tmp = CloudKeySetup.CHILD_SERIALIZERS[2];
        boolean readAll = true;
        String page = null;
        // tmp1 is the seen-field mask: 1 page, 2 commands, 4 steps. For example, input with only
        // page and commands gives 3, which passes the constructor's required check and leaves
        // steps as the empty list.
        int tmp1 = 0;
        List steps = null;
        String commands = null;
        while (readAll) {
            // A result of -1 stops reading. Any index outside 0 to 2 is reported, and the method
            // returns null.
            int i = structuredState.readLength(descriptor);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            ShapeSpec.reportUnknown(i);
                            return null;
                        } else {
                            // Previously read steps (null at first) are passed back in with the
                            // lazily resolved serializer.
                            steps = (List) structuredState.readGroup(descriptor, 2, (KSerializer) tmp.getValue(), steps);
                            tmp1 = tmp1 | 4;
                        }
                    } else {
                        commands = structuredState.readString(descriptor, 1);
                        tmp1 = tmp1 | 2;
                    }
                } else {
                    page = structuredState.readString(descriptor, 0);
                    tmp1 = tmp1 | 1;
                }
            } else {
                readAll = false;
            }
        }
        structuredState.reset(descriptor);
        return new CloudKeySetup(tmp1, page, commands, steps);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CloudKeySetup cloudKeySetup = (CloudKeySetup) value;
        // Throws NullPointerException for a null value before the structure is begun.
        cloudKeySetup.getClass();
        Descriptor serialDesc = this.getDescriptor();
        ValueWriter valueWriter = encoder.beginStructure(serialDesc);
        CloudKeySetup.write$Self$BralafenAndroid_core(cloudKeySetup, valueWriter, serialDesc);
        // Called after write$Self$BralafenAndroid_core has written all fields.
        valueWriter.writeStart(serialDesc);
    }
}
