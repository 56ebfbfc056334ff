/*
 * Reads and writes NetworkComputer with a five-field descriptor (name, role, me, online, agents)
 * in which only name is required. deserialize collects fields by index until the reader returns
 * -1, setting one mask bit for each field read. It passes the mask to NetworkComputer's
 * constructor, which enforces name and fills defaults for the rest. The agents list uses the
 * serializer held in NetworkComputer's shared table, and serialize wraps NetworkComputer's own
 * write method between beginWrite and finish.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.Serializable;
import unnamed.GeneratedSerializer;
import unnamed.BuiltinSerializers;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.ShapeSpec;
import unnamed.BooleanSerializer;
import unnamed.FrameState;
import unnamed.SerialDescriptor;
import unnamed.LazySerializer;
import unnamed.DataReader;
import unnamed.ValueWriter;
import unnamed.DeserializationStrategy;

@Serializable
public final class NetworkComputer$$serializer implements GeneratedSerializer<NetworkComputer> {

    public static final NetworkComputer$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor is created, so FrameState gets the non-null
        // serializer.
        NetworkComputer$$serializer serializer = new NetworkComputer$$serializer();
        INSTANCE = serializer;
        FrameState state = new FrameState("com.bralafen.android.core.NetworkComputer", serializer, 5);
        state.addLabel("name", false);
        // Every field after name is optional. The constructor's defaults are "member", false,
        // false and an empty list.
        state.addLabel("role", true);
        state.addLabel("me", true);
        state.addLabel("online", true);
        state.addLabel("agents", true);
        descriptor = state;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        LazySerializer[] serializers = NetworkComputer.childSerializers;
        BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
        // Slots follow descriptor order: two strings, two booleans, then the agent-list serializer
        // from NetworkComputer.childSerializers[4].
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;

        return new DeserializationStrategy[]{
                stringSerializer,
                stringSerializer,
                booleanSerializer,
                booleanSerializer,
                (DeserializationStrategy) serializers[4].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NetworkComputer$$serializer.descriptor;
        DataReader input = decoder.beginRead(descriptor);

        LazySerializer[] childSerializers = NetworkComputer.childSerializers;
        boolean reading = true;
        int mask = 0;
        String name = null;
        String role = null;
        // The primitive locals start at false, which matches the constructor's defaults. However,
        // the constructor chooses by mask bit, not by these values.
        boolean me = false;
        boolean online = false;
        java.util.List<NetworkAgent> agents = null;

        while (reading) {
            int index = input.readLength(descriptor);
            switch (index) {
                case -1: reading = false; break;
                case 0:  name = input.readString(descriptor, 0); mask |= 1; break;
                case 1:  role = input.readString(descriptor, 1); mask |= 2; break;
                case 2:  me   = input.readBoolean(descriptor, 2); mask |= 4; break;
                case 3:  online = input.readBoolean(descriptor, 3); mask |= 8; break;
                case 4:
                    agents = (java.util.List<NetworkAgent>)
                            input.readGroup(descriptor, 4, (DeserializationStrategy) childSerializers[4].getValue(), agents);
                    mask |= 16; break;
                // An unrecognised index ends decoding with no object built.
                default: ShapeSpec.throwUnknownField(index); return null;
            }
        }
        // The reader is reset after the -1 end marker and before construction.
        input.reset(descriptor);

        return new NetworkComputer(mask, name, role, me, online, agents);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkComputer value2 = (NetworkComputer) value;
        SerialDescriptor descriptor = NetworkComputer$$serializer.descriptor;
        ValueWriter writerOutput = encoder.beginWrite(descriptor);
        NetworkComputer.write$Self$BralafenAndroid_core(value2, writerOutput, descriptor);
        writerOutput.finish(descriptor);
    }
}
