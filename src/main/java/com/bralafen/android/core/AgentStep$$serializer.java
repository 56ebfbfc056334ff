/*
 * Converts AgentStep to and from an encoded structure of six indexed fields. The static descriptor
 * lists the field names in index order: step, agent, model, since, reason, loginProfile.
 * deserialize reads fields by index into locals and records which ones were present in a bitmask,
 * and the AgentStep constructor uses that bitmask to fill defaults. serialize hands the field
 * writing to AgentStep.write$Self$BralafenAndroid_core. The descriptor labels, the
 * childSerializers entries and the case numbers in deserialize must stay in the same index order.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FieldErrors;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ValueWriter;

@Serializable
public final class AgentStep$$serializer implements GeneratedSerializer<AgentStep> {
    public static final AgentStep$$serializer INSTANCE = new AgentStep$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 6 matches the six labels added below, and the order of the addLabel calls
        // gives each field its index. Every label here passes true, and every field has a default
        // in the AgentStep constructor.
        FrameState frameState = new FrameState("com.bralafen.android.core.AgentStep", INSTANCE, 6);
        frameState.addLabel("step", true);
        frameState.addLabel("agent", true);
        frameState.addLabel("model", true);
        frameState.addLabel("since", true);
        frameState.addLabel("reason", true);
        frameState.addLabel("loginProfile", true);
        descriptor = frameState;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Entries follow field index order. model, reason and loginProfile are wrapped as nullable
        // to match their nullable fields, step uses the int serializer and since the long
        // serializer.
        return new DeserializationStrategy[]{IntSerializer.INSTANCE, BuiltinSerializers.STRING_SERIALIZER, BorderSpec.nullable(BuiltinSerializers.STRING_SERIALIZER), LongSerializer.INSTANCE, BorderSpec.nullable(BuiltinSerializers.STRING_SERIALIZER), BorderSpec.nullable(BuiltinSerializers.STRING_SERIALIZER)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        DataReader beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit n of seen is set when field n is read. For example, input with only step and since
        // gives 1 | 8 = 9, and the constructor then gives agent an empty string and model, reason
        // and loginProfile null.
        int seen = 0;
        int step = 0;
        String agent = null;
        String model = null;
        String reason = null;
        String loginProfile = null;
        long since = 0L;
        boolean reading = true;
        while (reading) {
            // readLength returns the index of the next field in the input, or -1 when none remain.
            // The switch handles each field whenever it arrives, so input order does not matter.
            int index = beginStructure.readLength(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    step = beginStructure.readInt(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    agent = beginStructure.readString(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Nullable strings are read through readMessage with the string serializer
                    // rather than readString, matching the nullable entries in childSerializers.
                    model = (String) beginStructure.readMessage(serialDescriptor, 2, BuiltinSerializers.STRING_SERIALIZER, model);
                    seen |= 4;
                    break;
                case 3:
                    since = beginStructure.readLong(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    reason = (String) beginStructure.readMessage(serialDescriptor, 4, BuiltinSerializers.STRING_SERIALIZER, reason);
                    seen |= 16;
                    break;
                case 5:
                    loginProfile = (String) beginStructure.readMessage(serialDescriptor, 5, BuiltinSerializers.STRING_SERIALIZER, loginProfile);
                    seen |= 32;
                    break;
                default:
                    // An index outside -1..5 ends decoding through throwUnknownField; the return
                    // null after it is reached only if that call returns.
                    FieldErrors.throwUnknownField(index);
                    return null;
            }
        }
        // Called once the loop ends and before the object is built, with the same descriptor that
        // opened the structure.
        beginStructure.reset(serialDescriptor);
        return new AgentStep(seen, step, agent, model, since, reason, loginProfile);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AgentStep agentStep = (AgentStep) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDescriptor);
        // AgentStep decides which fields to write, and it skips fields that hold their defaults.
        AgentStep.write$Self$BralafenAndroid_core(agentStep, beginStructure, serialDescriptor);
        // Called after all fields are written, with the same descriptor that opened the structure.
        beginStructure.writeStart(serialDescriptor);
    }
}
