/*
 * Converts Announcement$Feature to and from an encoded structure of five indexed fields. title and
 * body are required strings, beta is an optional flag, and media and film are optional nullable
 * strings. deserialize gathers the fields it reads into locals and a bitmask. The Feature
 * constructor then checks that title and body were seen and defaults the rest. serialize delegates
 * field output to Feature.write$Self.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializer;
import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FieldErrors;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ValueWriter;

@Serializable
public final class Announcement$Feature$$serializer implements GeneratedSerializer<Announcement$Feature> {
    public static final Announcement$Feature$$serializer INSTANCE = new Announcement$Feature$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        FrameState frameState = new FrameState("com.bralafen.android.core.Announcement.Feature", INSTANCE, 5);
        // The false flags mark title and body as required, matching the mask 3 that the Feature
        // constructor checks.
        frameState.addLabel("title", false);
        frameState.addLabel("body", false);
        frameState.addLabel("beta", true);
        frameState.addLabel("media", true);
        frameState.addLabel("film", true);
        descriptor = frameState;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        BuiltinSerializers stringSerializer = BuiltinSerializers.STRING_SERIALIZER;
        // Entries follow indices 0..4. Only media and film are wrapped as nullable, since title
        // and body are plain strings and beta is a boolean.
        return new DeserializationStrategy[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BorderSpec.nullable(stringSerializer), BorderSpec.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        DataReader beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        boolean beta = false;
        int seen = 0;
        String title = null;
        String film = null;
        String media = null;
        String body = null;
        while (reading) {
            // Each field read sets bit 1 << index in seen. For example, title, body and film give
            // 1 | 2 | 16 = 19.
            int index = beginStructure.readLength(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = beginStructure.readString(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                body = beginStructure.readString(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // beta starts false, so an absent beta and an explicit false end up with the same
                // value.
                beta = beginStructure.readBoolean(serialDescriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                media = (String) beginStructure.readMessage(serialDescriptor, 3, BuiltinSerializers.STRING_SERIALIZER, media);
                seen |= 8;
            } else if (index == 4) {
                film = (String) beginStructure.readMessage(serialDescriptor, 4, BuiltinSerializers.STRING_SERIALIZER, film);
                seen |= 16;
            } else {
                // Any index other than -1 or 0..4 stops decoding through throwUnknownField.
                FieldErrors.throwUnknownField(index);
                return null;
            }
        }
        beginStructure.reset(serialDescriptor);
        // The argument order here is title, body, media, film, beta, which differs from field
        // index order. It must match the constructor signature, not the descriptor.
        return new Announcement$Feature(seen, title, body, media, film, beta);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Announcement$Feature feature = (Announcement$Feature) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDescriptor);
        Announcement$Feature.write$Self$BralafenAndroid_core(feature, beginStructure, serialDescriptor);
        // Called after the fields are written, with the descriptor that opened the structure.
        beginStructure.writeStart(serialDescriptor);
    }
}
