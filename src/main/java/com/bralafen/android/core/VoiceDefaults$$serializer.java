/*
 * Reads and writes VoiceDefaults through a three-element descriptor of required strings: realtime,
 * transcribe and speech. Decoding collects each string by element index and records it in a bit
 * mask. The mask-taking VoiceDefaults constructor checks that mask before any field is set.
 * Encoding hands every field to VoiceDefaults.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.BuiltinSerializers;
import unnamed.Decoder;
import unnamed.FrameState;
import unnamed.SerialDescriptor;
import unnamed.DataReader;
import unnamed.ValueWriter;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.ShapeSpec;

@Deprecated
public final class VoiceDefaults$$serializer implements GeneratedSerializer<VoiceDefaults> {
    public static final VoiceDefaults$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VoiceDefaults$$serializer voiceDefaults$$serializer = new VoiceDefaults$$serializer();
        INSTANCE = voiceDefaults$$serializer;
        // The count 3 matches the three labels. The false flag on each marks none of them
        // optional, in line with the constructor requiring mask 7.
        FrameState frameState = new FrameState("com.bralafen.android.core.VoiceDefaults", voiceDefaults$$serializer, 3);
        frameState.addLabel("realtime", false);
        frameState.addLabel("transcribe", false);
        frameState.addLabel("speech", false);
        descriptor = frameState;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        BuiltinSerializers builtinSerializers = BuiltinSerializers.INSTANCE;
        return new DeserializationStrategy[]{builtinSerializers, builtinSerializers, builtinSerializers};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        DataReader beginStructure = decoder.beginStructure(serialDescriptor);
        String realtime = null;
        String transcribe = null;
        String speech = null;
        // Bits 1, 2 and 4 stand for realtime, transcribe and speech, so reading all three gives 7.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeLength(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                realtime = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                transcribe = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex != 2) {
                ShapeSpec.throwUnknownIndex(decodeElementIndex);
                return null;
            } else {
                speech = beginStructure.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        beginStructure.reset(serialDescriptor);
        // The mask goes third, between transcribe and speech, to match that constructor's
        // parameter list. Input without speech reaches it with mask 3.
        return new VoiceDefaults(realtime, transcribe, seen, speech);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VoiceDefaults voiceDefaults = (VoiceDefaults) value;
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDescriptor);
        VoiceDefaults.write$Self$BralafenAndroid_core(voiceDefaults, beginStructure, serialDescriptor);
        beginStructure.writeStart(serialDescriptor);
    }
}
