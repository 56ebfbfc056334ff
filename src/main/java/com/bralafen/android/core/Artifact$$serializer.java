/*
 * Reads and writes Artifact as a structure of nine indexed elements. One shared instance holds a
 * descriptor that the static block builds once. deserialize loops over element indices from the
 * reader, keeps each value in a local and records it as a bit in seenFields, then passes the
 * values and the mask to the Artifact constructor, which checks the required bits and fills
 * defaults. serialize hands all field writing to Artifact.write$Self$BralafenAndroid_core. The
 * label order, the childSerializers order and the indices used in both directions must stay
 * aligned.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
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
 * Serializer for Artifact. Compiler-generated.
 */
@SyntheticDeclaration
public final class Artifact$$serializer implements GeneratedSerializer<Artifact> {
    public static final Artifact$$serializer INSTANCE = new Artifact$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 9 matches the nine addLabel calls below, whose order matches the indices 0 to 8 used
        // when reading and writing.
        FrameState frameState = new FrameState("com.bralafen.android.core.Artifact", INSTANCE, 9);
        // The flag is false for the four elements the Artifact constructor requires and true for
        // the five it fills with defaults.
        frameState.addLabel("id", false);
        frameState.addLabel("botId", false);
        frameState.addLabel("title", false);
        frameState.addLabel("size", false);
        frameState.addLabel("sha256", true);
        frameState.addLabel("createdAt", true);
        frameState.addLabel("updatedAt", true);
        frameState.addLabel("entryId", true);
        frameState.addLabel("shareUrl", true);
        descriptor = frameState;
    }

    @Override
    public DeserializationStrategy[] childSerializers() {
        BuiltinSerializers stringSerializer = BuiltinSerializers.STRING;
        LongSerializers longSerializer = LongSerializers.LONG;
        // There is one serializer per element, in label order; only entryId and shareUrl are
        // wrapped as nullable, matching the nullable reads at indices 7 and 8.
        return new DeserializationStrategy[]{
            stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, longSerializer, longSerializer,
            BorderSpec.nullable(stringSerializer),
            BorderSpec.nullable(stringSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = Artifact$$serializer.descriptor;
        DataReader dataReader = decoder.beginStructure(descriptor);
        int decodeElementIndex;
        // Bit values 1, 2, 4 and so on up to 256 mark elements 0 to 8, so a payload with only the
        // four required fields gives 1|2|4|8 = 15.
        int seenFields = 0;
        String id = null;
        String botId = null;
        String title = null;
        String sha256 = null;
        String entryId = null;
        String shareUrl = null;
        // These starting values are passed on for elements that never arrive, but the constructor
        // then ignores them and uses its own defaults.
        long size = 0;
        long createdAt = 0;
        long updatedAt = 0;
        boolean readAll = true;
        while (readAll) {
            // Each call yields the index of the next element present, so elements may come in any
            // order and a repeat overwrites the earlier value; -1 ends the loop.
            decodeElementIndex = dataReader.readLength(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    readAll = false;
                    break;
                case 0:
                    id = dataReader.readString(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    botId = dataReader.readString(descriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    title = dataReader.readString(descriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    size = dataReader.readLong(descriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    sha256 = dataReader.readString(descriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    createdAt = dataReader.readLong(descriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    updatedAt = dataReader.readLong(descriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    entryId = (String) dataReader.readMessage(descriptor, 7, BuiltinSerializers.STRING, entryId);
                    seenFields |= 128;
                    break;
                case 8:
                    shareUrl = (String) dataReader.readMessage(descriptor, 8, BuiltinSerializers.STRING, shareUrl);
                    seenFields |= 256;
                    break;
                default:
                    // An index outside 0 to 8 is handed to ShapeSpec.throwUnknownIndex.
                    ShapeSpec.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        dataReader.reset(descriptor);
        return new Artifact(seenFields, id, botId, title, size, sha256, createdAt, updatedAt, entryId, shareUrl);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Artifact artifact = (Artifact) value;
        SerialDescriptor descriptor = Artifact$$serializer.descriptor;
        ValueWriter writer = encoder.beginStructure(descriptor);
        // Artifact decides which optional fields to skip; writeStart is called on the writer only
        // after every field has been written.
        Artifact.write$Self$BralafenAndroid_core(artifact, writer, descriptor);
        writer.writeStart(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
