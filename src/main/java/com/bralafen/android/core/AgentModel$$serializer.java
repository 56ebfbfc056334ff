/*
 * Reads and writes AgentModel values through the serialization encoder and decoder interfaces. The
 * shared descriptor has five elements: required id and name, and optional description, options and
 * optionsError. The options list is handled by a serializer taken from AgentModel's lazy table, so
 * reading, writing and childSerializers all use the same instance. Decoding collects values and a
 * presence bit mask, and AgentModel's constructor then checks that mask. Encoding hands the field
 * layout to AgentModel's write method between beginStructure and endStructure.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;
import unnamed.ay0;
import unnamed.mi3;
import unnamed.n91;

@ay0
public final class AgentModel$$serializer implements GeneratedSerializer<AgentModel> {
    public static final AgentModel$$serializer INSTANCE = new AgentModel$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bralafen.android.core.AgentModel", INSTANCE, 5);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("description", true);
        generatedDescriptor.addElement("options", true);
        generatedDescriptor.addElement("optionsError", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 3 takes its serializer from the lazy table, so the list serializer is created on
        // first use; the other nullable slots wrap the string serializer with mi3.y.
        Lazy[] lazyArr = AgentModel.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, mi3.y(stringSerializer), mi3.y((KSerializer) lazyArr[3].getValue()), mi3.y(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = AgentModel.$childSerializers;
        String optionsError = null;
        boolean reading = true;
        // Bits: 1 id, 2 name, 4 description, 8 options, 16 optionsError; input with id, name and
        // options gives 1 + 2 + 8 = 11.
        int seen = 0;
        List list = null;
        String description = null;
        String id = null;
        // name starts as null, copied from id, which is still null at this point.
        String name = id;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                name = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                description = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                seen |= 4;
            } else if (index == 3) {
                // The list is read with the same lazy serializer that childSerializers reports for
                // index 3, and the list read so far is passed as the previous value.
                list = (List) input.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), list);
                seen |= 8;
            } else if (index != 4) {
                n91.b(index);
                return null;
            } else {
                optionsError = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, optionsError);
                seen |= 16;
            }
        }
        input.endStructure(serialDescriptor);
        // The mask comes first and optionsError comes before the list, which matches AgentModel's
        // constructor parameter order rather than the descriptor order.
        return new AgentModel(seen, id, name, description, optionsError, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AgentModel agentModel = (AgentModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        AgentModel.write$Self$BralafenAndroid_core(agentModel, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }
}
