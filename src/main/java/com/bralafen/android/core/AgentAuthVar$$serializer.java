/*
 * Encodes and decodes AgentAuthVar as a four-element structure named
 * "com.bralafen.android.core.AgentAuthVar". deserialize loops over element indices until -1 and
 * records each field it finds as a bit in seenFields. It then builds the object through the
 * AgentAuthVar serialization constructor, which rejects a missing name or label and defaults the
 * two flags. serialize hands field selection to AgentAuthVar.write$Self.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;
import unnamed.SerializerErrors;
import unnamed.SynthesizedDeclaration;
import unnamed.ValueWriter;

@SynthesizedDeclaration
public final class AgentAuthVar$$serializer implements GeneratedSerializer<AgentAuthVar> {
    public static final AgentAuthVar$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AgentAuthVar$$serializer instance = new AgentAuthVar$$serializer();
        INSTANCE = instance;
        // Labels give name index 0, label 1, secret 2 and optional 3. Only the two booleans are
        // marked true, matching the fields the constructor can default.
        FrameState state = new FrameState("com.bralafen.android.core.AgentAuthVar", instance, 4);
        state.addLabel("name", false);
        state.addLabel("label", false);
        state.addLabel("secret", true);
        state.addLabel("optional", true);
        descriptor = state;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[4];
        // The two string slots and the two boolean slots each share one serializer instance.
        serializers[1] = serializers[0] = BuiltinSerializers.STRING;
        serializers[3] = serializers[2] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AgentAuthVar$$serializer.descriptor;
        DataReader reader = decoder.beginStructure(descriptor);
        int seenFields = 0;
        // These starting values are only placeholders. The constructor ignores them when the
        // matching seenFields bit is clear and uses its own defaults instead.
        boolean secret = false;
        boolean optional = false;
        String name = null;
        String label = null;
        boolean reading = true;
        while(reading) {
            int index = reader.readLength(descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    name = reader.readString(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                case 1: {
                    label = reader.readString(descriptor, 1);
                    seenFields |= 2;
                    continue;
                }
                case 2: {
                    secret = reader.readBoolean(descriptor, 2);
                    seenFields |= 4;
                    continue;
                }
                case 3: {
                    optional = reader.readBoolean(descriptor, 3);
                    seenFields |= 8;
                    continue;
                }
                default: {
                    SerializerErrors.throwUnknownField(index);
                    return null;
                }
            }
        }

        reader.reset(descriptor);
        // A missing name or label is detected here through seenFields, not during the read loop.
        return new AgentAuthVar(seenFields, name, label, secret, optional);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AgentAuthVar$$serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AgentAuthVar var = (AgentAuthVar)value;
        SerialDescriptor descriptor = AgentAuthVar$$serializer.descriptor;
        ValueWriter writer = encoder.beginStructure(descriptor);
        AgentAuthVar.write$Self$BralafenAndroid_core(var, writer, descriptor);
        writer.writeStart(descriptor);
    }
}
