/*
 * Converts CloudCredential to and from a structured encoding by field index. The static descriptor
 * names three fields in index order, and childSerializers gives one serializer per index.
 * deserialize loops over the indices the decoder reports and records each one seen as a bit in a
 * mask. It then hands the mask and values to the CloudCredential constructor, which checks
 * required fields and applies defaults from that mask. serialize delegates all field output to
 * CloudCredential.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializers;
import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.ShapeSpec;
import unnamed.SynthesizedDeclaration;
import unnamed.ValueWriter;

@SynthesizedDeclaration
public final class CloudCredential$$serializer implements GeneratedSerializer<CloudCredential> {
    public static final CloudCredential$$serializer INSTANCE = new CloudCredential$$serializer();

    private static final Descriptor descriptor;

    static {
        // The count 3 must equal the number of addLabel calls. Label order fixes the indices: 0
        // hint, 1 problem, 2 blocking. The flag is false only for hint, the one field the
        // constructor requires.
        FrameState serialDesc = new FrameState("com.bralafen.android.core.CloudCredential", INSTANCE, 3);
        serialDesc.addLabel("hint", false);
        serialDesc.addLabel("problem", true);
        serialDesc.addLabel("blocking", true);
        descriptor = serialDesc;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BuiltinSerializers bs = BuiltinSerializers.STRING;
        // Index 1 (problem) gets a nullable wrapper because that field may hold null. Array order
        // must follow the descriptor indices.
        KSerializer nullable = BorderSpec.nullable(bs);
        return new KSerializer[] {bs, nullable, BooleanSerializers.BOOLEAN};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor descriptor = this.getDescriptor();
        DataReader structuredState = decoder.beginStructure(descriptor);
        // elementIndex is a mask, not an index: bit 1 marks hint, 2 marks problem, 4 marks
        // blocking. For example, input carrying hint and blocking yields 1 | 4 = 5.
        boolean readAll = true;
        int elementIndex = 0;
        boolean blocking = false;
        String hint = null;
        String problem = null;
        while (readAll) {
            // A result of -1 ends the loop, and 0 to 2 select a field. Any other index goes to
            // ShapeSpec.reportUnknown, and the method returns null without building an object.
            int i = structuredState.readLength(descriptor);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            ShapeSpec.reportUnknown(i);
                            return null;
                        } else {
                            blocking = structuredState.readBoolean(descriptor, 2);
                            elementIndex = elementIndex | 4;
                        }
                    } else {
                        // The value read so far (null the first time) is passed in along with the
                        // STRING serializer.
                        problem = (String) structuredState.readMessage(descriptor, 1, BuiltinSerializers.STRING, problem);
                        elementIndex = elementIndex | 2;
                    }
                } else {
                    hint = structuredState.readString(descriptor, 0);
                    elementIndex = elementIndex | 1;
                }
            } else {
                readAll = false;
            }
        }
        structuredState.reset(descriptor);
        return new CloudCredential(elementIndex, hint, problem, blocking);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CloudCredential cloudCredential = (CloudCredential) value;
        // Throws NullPointerException for a null value before any structure is begun.
        cloudCredential.getClass();
        Descriptor serialDesc = this.getDescriptor();
        ValueWriter valueWriter = encoder.beginStructure(serialDesc);
        CloudCredential.write$Self$BralafenAndroid_core(cloudCredential, valueWriter, serialDesc);
        // Called last, after every field has been written.
        valueWriter.writeStart(serialDesc);
    }
}
