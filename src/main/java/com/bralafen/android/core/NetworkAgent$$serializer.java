/*
 * Reads and writes NetworkAgent using a two-field descriptor where only id is required.
 * deserialize gathers id and name with a presence mask until the reader returns -1. The
 * constructor then validates id and uses it in place of a missing name. serialize lets
 * NetworkAgent write its own fields between beginWrite and finish.
 */
package com.bralafen.android.core;

import unnamed.Serializable;
import unnamed.GeneratedSerializer;
import unnamed.BuiltinSerializers;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.ShapeSpec;
import unnamed.FrameState;
import unnamed.SerialDescriptor;
import unnamed.DataReader;
import unnamed.ValueWriter;
import unnamed.DeserializationStrategy;

@Serializable
public final class NetworkAgent$$serializer implements GeneratedSerializer<NetworkAgent> {

    public static final NetworkAgent$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before FrameState is built, so the descriptor receives the non-null
        // serializer.
        NetworkAgent$$serializer serializer = new NetworkAgent$$serializer();
        INSTANCE = serializer;
        FrameState state = new FrameState("com.bralafen.android.core.NetworkAgent", serializer, 2);
        state.addLabel("id", false);
        // name is marked optional (true) because the constructor falls back to id when it is
        // absent.
        state.addLabel("name", true);
        descriptor = state;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Both fields are strings, so the same built-in string serializer fills both slots.
        BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
        return new DeserializationStrategy[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NetworkAgent$$serializer.descriptor;
        DataReader input = decoder.beginRead(descriptor);

        boolean reading = true;
        int mask = 0;
        String id   = null;
        String name = null;

        while (reading) {
            int index = input.readLength(descriptor);
            switch (index) {
                case -1: reading = false; break;
                case 0:  id   = input.readString(descriptor, 0); mask |= 1; break;
                case 1:  name = input.readString(descriptor, 1); mask |= 2; break;
                // An unexpected index stops decoding, and no NetworkAgent is created.
                default: ShapeSpec.throwUnknownField(index); return null;
            }
        }
        input.reset(descriptor);
        return new NetworkAgent(mask, id, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkAgent value2 = (NetworkAgent) value;
        SerialDescriptor descriptor = NetworkAgent$$serializer.descriptor;
        ValueWriter output = encoder.beginWrite(descriptor);
        NetworkAgent.write$Self$BralafenAndroid_core(value2, output, descriptor);
        output.finish(descriptor);
    }
}
