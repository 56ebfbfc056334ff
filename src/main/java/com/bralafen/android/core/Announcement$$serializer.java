/*
 * Converts Announcement to and from an encoded structure of three indexed fields: a required
 * version string and optional features and notes lists. The list serializers come from
 * Announcement.$childSerializers and are fetched through Lazy.getValue in both directions.
 * deserialize records the fields it reads in a bitmask, and the Announcement constructor rejects
 * input that lacks version.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FieldErrors;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ValueWriter;

@Serializable
public final class Announcement$$serializer implements GeneratedSerializer<Announcement> {
    public static final Announcement$$serializer INSTANCE = new Announcement$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        FrameState frameState = new FrameState("com.bralafen.android.core.Announcement", INSTANCE, 3);
        // false marks version as required, and it is the only field whose absence the constructor
        // rejects.
        frameState.addLabel("version", false);
        frameState.addLabel("features", true);
        frameState.addLabel("notes", true);
        descriptor = frameState;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        Lazy[] serializers = Announcement.$childSerializers;
        // Index 0 uses the plain string serializer, so slot 0 of $childSerializers is never read
        // here.
        return new DeserializationStrategy[]{BuiltinSerializers.STRING_SERIALIZER, (DeserializationStrategy) serializers[1].getValue(), (DeserializationStrategy) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        DataReader beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = Announcement.$childSerializers;
        boolean reading = true;
        int seen = 0;
        String version = null;
        List features = null;
        List notes = null;
        while (reading) {
            // readLength yields the next field index, or -1 at the end. The nested tests dispatch
            // 0, 1 and 2, and any other index ends decoding through throwUnknownField.
            int index = beginStructure.readLength(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        FieldErrors.throwUnknownField(index);
                        return null;
                    }
                    // The current notes value is passed in along with the list serializer taken
                    // from slot 2.
                    notes = (List) beginStructure.readGroup(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), notes);
                    seen |= 4;
                } else {
                    features = (List) beginStructure.readGroup(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), features);
                    seen |= 2;
                }
            } else {
                version = beginStructure.readString(serialDescriptor, 0);
                seen |= 1;
            }
        }
        beginStructure.reset(serialDescriptor);
        // For example, input with version and notes only gives seen = 1 | 4 = 5, so features
        // becomes the empty list.
        return new Announcement(seen, version, features, notes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Announcement announcement = (Announcement) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDescriptor);
        Announcement.write$Self$BralafenAndroid_core(announcement, beginStructure, serialDescriptor);
        // Called after the fields are written, with the descriptor that opened the structure.
        beginStructure.writeStart(serialDescriptor);
    }
}
