/*
 * Reads and writes ArtifactCard as three indexed elements: id, title and updatedAt. deserialize
 * collects the elements in whatever order they arrive, marks each in a bit mask, and passes both
 * to the ArtifactCard constructor, which requires only id. serialize hands field writing to
 * ArtifactCard.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.LongSerializers;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.SyntheticDeclaration;
import unnamed.ValueWriter;

/**
 * Serializer for ArtifactCard. Compiler-generated.
 */
@SyntheticDeclaration
public final class ArtifactCard$$serializer implements GeneratedSerializer<ArtifactCard> {
    public static final ArtifactCard$$serializer INSTANCE = new ArtifactCard$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        FrameState frameState = new FrameState("com.bralafen.android.core.ArtifactCard", INSTANCE, 3);
        frameState.addLabel("id", false);
        // Only id is marked false, matching the constructor's check of bit 1 alone; title and
        // updatedAt default to "" and 0.
        frameState.addLabel("title", true);
        frameState.addLabel("updatedAt", true);
        descriptor = frameState;
    }

    @Override
    public DeserializationStrategy[] childSerializers() {
        BuiltinSerializers stringSerializer = BuiltinSerializers.STRING;
        return new DeserializationStrategy[]{stringSerializer, stringSerializer, LongSerializers.LONG};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ArtifactCard$$serializer.descriptor;
        DataReader dataReader = decoder.beginStructure(descriptor);
        int decodeElementIndex;
        long updatedAt = 0;
        // Bit values 1, 2 and 4 stand for indices 0, 1 and 2; a payload with only id and updatedAt
        // gives 5.
        int seenFields = 0;
        String id = null;
        String title = null;
        boolean readAll = true;
        while (readAll) {
            // -1 ends the loop, and any index above 2 goes to ShapeSpec.throwUnknownIndex.
            decodeElementIndex = dataReader.readLength(descriptor);
            if (decodeElementIndex == -1) {
                readAll = false;
            } else if (decodeElementIndex == 0) {
                id = dataReader.readString(descriptor, 0);
                seenFields |= 1;
            } else if (decodeElementIndex == 1) {
                title = dataReader.readString(descriptor, 1);
                seenFields |= 2;
            } else if (decodeElementIndex == 2) {
                updatedAt = dataReader.readLong(descriptor, 2);
                seenFields |= 4;
            } else {
                ShapeSpec.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        dataReader.reset(descriptor);
        // The constructor takes updatedAt before id and title, not in element order.
        return new ArtifactCard(seenFields, updatedAt, id, title);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ArtifactCard artifactCard = (ArtifactCard) value;
        SerialDescriptor descriptor = ArtifactCard$$serializer.descriptor;
        ValueWriter writer = encoder.beginStructure(descriptor);
        // writeStart is called on the writer only after every field has been written.
        ArtifactCard.write$Self$BralafenAndroid_core(artifactCard, writer, descriptor);
        writer.writeStart(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
