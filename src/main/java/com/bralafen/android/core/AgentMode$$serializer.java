/*
 * Reads and writes AgentMode values through the serialization encoder and decoder interfaces. One
 * shared descriptor defines three elements: id, name and an optional description. Writing hands
 * the field layout to AgentMode's own write method between beginStructure and endStructure.
 * Reading loops over the element indices the decoder reports and records each one that arrives as
 * a bit in a mask. It then passes the values and the mask to AgentMode's constructor, which checks
 * that the required fields are present.
 */
package com.bralafen.android.core;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;
import unnamed.ay0;
import unnamed.mi3;
import unnamed.n91;

@ay0
public final class AgentMode$$serializer implements GeneratedSerializer<AgentMode> {
    public static final AgentMode$$serializer INSTANCE = new AgentMode$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // Built once during class initialisation; INSTANCE is declared above this block, so it
        // already exists when it is passed in here.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bralafen.android.core.AgentMode", INSTANCE, 3);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        // true marks description as optional, so leaving it out is not an error; id and name are
        // added with false and are required.
        generatedDescriptor.addElement("description", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor indices 0 to 2; only the third goes through mi3.y, matching
        // the one element that deserialize reads as nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, mi3.y(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String description = null;
        // Each element read sets one bit: 1 for id, 2 for name, 4 for description; input with only
        // id and name leaves seen at 3.
        int seen = 0;
        String id = null;
        String name = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                name = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // The description read so far is passed as the previous value, so a repeated key
                // sees the earlier result.
                description = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                seen |= 4;
            } else {
                // Any index other than -1 and 0 to 2 is passed to n91.b, and the method returns
                // null instead of an AgentMode.
                n91.b(index);
                return null;
            }
        }
        input.endStructure(serialDescriptor);
        // Missing id or name is not checked here; the constructor rejects a mask that lacks bits 1
        // and 2.
        return new AgentMode(id, name, seen, description);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AgentMode agentMode = (AgentMode) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The field order and the rule for skipping a null description are kept in AgentMode's
        // write method.
        AgentMode.write$Self$BralafenAndroid_core(agentMode, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }
}
