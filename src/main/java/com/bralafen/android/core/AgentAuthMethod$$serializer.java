/*
 * Encodes and decodes AgentAuthMethod as a six-element structure named
 * "com.bralafen.android.core.AgentAuthMethod". Decoding reads element indices until -1 and stores
 * each value. It records the fields it found as bits in seenFields and hands everything to the
 * AgentAuthMethod serialization constructor, which checks required fields and fills in defaults.
 * Encoding delegates the field choices to AgentAuthMethod.write$Self. The single INSTANCE and its
 * descriptor are built once in the static initializer.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.KSerializerKt;
import unnamed.LazySerializer;
import unnamed.SerialDescriptor;
import unnamed.SerializerErrors;
import unnamed.SynthesizedDeclaration;
import unnamed.ValueWriter;

@SynthesizedDeclaration
public final class AgentAuthMethod$$serializer implements GeneratedSerializer<AgentAuthMethod> {
    public static final AgentAuthMethod$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AgentAuthMethod$$serializer instance = new AgentAuthMethod$$serializer();
        INSTANCE = instance;
        // The order of the addLabel calls fixes element indices 0 to 5, which must match the case
        // numbers below, the bit positions in seenFields and the indices used by write$Self. The
        // flag is true exactly for the four fields the constructor can default.
        FrameState state = new FrameState("com.bralafen.android.core.AgentAuthMethod", instance, 6);
        state.addLabel("id", false);
        state.addLabel("name", false);
        state.addLabel("description", true);
        state.addLabel("kind", true);
        state.addLabel("vars", true);
        state.addLabel("link", true);
        descriptor = state;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazySerializer[] serializers = AgentAuthMethod.$childSerializers;
        KSerializer stringSerializer = BuiltinSerializers.STRING;
        // Nullable string serializers mark description, kind and link as nullable. vars reuses the
        // lazily built serializer from AgentAuthMethod.$childSerializers.
        return new KSerializer[]{stringSerializer, stringSerializer, KSerializerKt.nullable(stringSerializer), KSerializerKt.nullable(stringSerializer), (KSerializer)serializers[4].getValue(), KSerializerKt.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AgentAuthMethod$$serializer.descriptor;
        DataReader reader = decoder.beginStructure(descriptor);
        LazySerializer[] serializers = AgentAuthMethod.$childSerializers;
        // Bit n is set when element n is read. For example, reading id, name and vars gives 1 | 2
        // | 16 = 19.
        int seenFields = 0;
        String id = null;
        String name = null;
        String description = null;
        String kind = null;
        String link = null;
        List vars = null;
        boolean reading = true;
        while(reading) {
            // The reader returns the index of the next element present, or -1 when the structure
            // is finished. Elements may arrive in any order or be repeated; for the nullable and
            // list fields, the previously read value is passed back in.
            int index = reader.readLength(descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    id = reader.readString(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                case 1: {
                    name = reader.readString(descriptor, 1);
                    seenFields |= 2;
                    continue;
                }
                case 2: {
                    description = (String)reader.readMessage(descriptor, 2, BuiltinSerializers.STRING, description);
                    seenFields |= 4;
                    continue;
                }
                case 3: {
                    kind = (String)reader.readMessage(descriptor, 3, BuiltinSerializers.STRING, kind);
                    seenFields |= 8;
                    continue;
                }
                case 4: {
                    vars = (List)reader.readGroup(descriptor, 4, (KSerializer)serializers[4].getValue(), vars);
                    seenFields |= 16;
                    continue;
                }
                case 5: {
                    link = (String)reader.readMessage(descriptor, 5, BuiltinSerializers.STRING, link);
                    seenFields |= 32;
                    continue;
                }
                default: {
                    // Any index outside 0 to 5 aborts decoding.
                    SerializerErrors.throwUnknownField(index);
                    return null;
                }
            }
        }

        reader.reset(descriptor);
        // Required-field checks happen inside this constructor, not in the loop above.
        return new AgentAuthMethod(seenFields, id, name, description, kind, link, vars);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AgentAuthMethod$$serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AgentAuthMethod method = (AgentAuthMethod)value;
        SerialDescriptor descriptor = AgentAuthMethod$$serializer.descriptor;
        ValueWriter writer = encoder.beginStructure(descriptor);
        AgentAuthMethod.write$Self$BralafenAndroid_core(method, writer, descriptor);
        writer.writeStart(descriptor);
    }
}
