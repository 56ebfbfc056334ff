/*
 * Reads and writes ModelOptionValue as two required string fields, id at index 0 and name at index
 * 1. deserialize loops over indices from the reader until -1, setting bit 1 for id and bit 2 for
 * name. It then passes the mask to the constructor, which rejects input missing either field.
 * serialize opens the output, lets ModelOptionValue write both fields and finishes.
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
public final class ModelOptionValue$$serializer implements GeneratedSerializer<ModelOptionValue> {

    public static final ModelOptionValue$$serializer INSTANCE = new ModelOptionValue$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        FrameState state = new FrameState("com.bralafen.android.core.ModelOptionValue", INSTANCE, 2);
        // Both labels pass false because neither field has a fallback in the constructor.
        state.addLabel("id", false);
        state.addLabel("name", false);
        descriptor = state;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
        return new DeserializationStrategy[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = com.bralafen.android.core.ModelOptionValue$$serializer.descriptor;
        DataReader input = decoder.beginRead(descriptor);

        boolean reading = true;
        // If a field is read twice, the second read overwrites the local and sets the same bit
        // again.
        int mask = 0;
        String id   = null;
        String name = null;

        while (reading) {
            int index = input.readLength(descriptor);
            switch (index) {
                case -1: reading = false; break;
                case 0:  id   = input.readString(descriptor, 0); mask |= 1; break;
                case 1:  name = input.readString(descriptor, 1); mask |= 2; break;
                // An unknown index stops decoding without building an object.
                default: ShapeSpec.throwUnknownField(index); return null;
            }
        }
        // The reader is reset after the terminating -1 and before construction.
        input.reset(descriptor);
        return new ModelOptionValue(mask, id, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ModelOptionValue value2 = (ModelOptionValue) value;
        SerialDescriptor descriptor = com.bralafen.android.core.ModelOptionValue$$serializer.descriptor;
        ValueWriter output = encoder.beginWrite(descriptor);
        ModelOptionValue.write$Self$BralafenAndroid_core(
                value2, output, descriptor);
        output.finish(descriptor);
    }
}
