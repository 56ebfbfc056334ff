/*
 * Reads and writes NetworkRule through one shared instance and a four-element descriptor of string
 * elements, all marked optional. Decoding records each element seen as bit 1<<index in a mask and
 * passes the mask and values to the NetworkRule constructor, which substitutes "*" or "deny" for
 * clear bits. Encoding delegates to NetworkRule.write$Self$BralafenAndroid_core. Indexes 0 to 3
 * must match across the descriptor, the decode switch and the write method.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.UnknownFieldErrors;
import unnamed.ValueWriter;

@Serializable
public final class NetworkRule$$serializer implements GeneratedSerializer<NetworkRule> {
    public static final NetworkRule$$serializer INSTANCE = new NetworkRule$$serializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkRule networkRule = (NetworkRule) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter writer = encoder.beginStructure(serialDescriptor);
        NetworkRule.write$Self$BralafenAndroid_core(networkRule, writer, serialDescriptor);
        writer.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        DataReader reader = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int mask = 0;
        String fromComputer = null;
        String fromAgent = null;
        String toAgent = null;
        String access = null;
        // Loops until decodeElementIndex returns -1; elements may come in any order, and a
        // repeated one overwrites the earlier value.
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    fromComputer = reader.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    fromAgent = reader.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    toAgent = reader.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    access = reader.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                default:
                    // An index beyond 3 is passed to throwUnknownField; returning null only ends
                    // this path.
                    UnknownFieldErrors.throwUnknownField(index);
                    return null;
            }
        }
        reader.endStructure(serialDescriptor);
        // An empty structure gives mask 0 and so a rule of three wildcards with access "deny".
        return new NetworkRule(mask, fromComputer, fromAgent, toAgent, access);
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        BuiltinSerializers builtinSerializers = BuiltinSerializers.STRING;
        // One string serializer per element, in index order.
        return new DeserializationStrategy[]{builtinSerializers, builtinSerializers, builtinSerializers, builtinSerializers};
    }

    static {
        // Every label is optional, so no element is required and any subset decodes.
        FrameState frameState = new FrameState("com.bralafen.android.core.NetworkRule", INSTANCE, 4);
        frameState.addLabel("fromComputer", true);
        frameState.addLabel("fromAgent", true);
        frameState.addLabel("toAgent", true);
        frameState.addLabel("access", true);
        descriptor = frameState;
    }
}
