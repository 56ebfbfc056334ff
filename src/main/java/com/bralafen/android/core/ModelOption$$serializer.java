/*
 * Converts ModelOption to and from an encoded form by field index. The static block builds one
 * shared descriptor that lists five fields in order: id, name, values, default and kind.
 * deserialize reads indexed fields into locals until the reader reports -1, recording each field
 * it reads in a bit mask. It then passes the mask and the values to ModelOption's constructor,
 * which checks the required fields and fills in defaults. serialize hands field writing to
 * ModelOption.write$Self$BralafenAndroid_core between beginWrite and finish.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.Serializable;
import unnamed.GeneratedSerializer;
import unnamed.BuiltinSerializers;
import unnamed.Decoder;
import unnamed.BorderSpec;
import unnamed.Encoder;
import unnamed.ShapeSpec;
import unnamed.FrameState;
import unnamed.SerialDescriptor;
import unnamed.LazySerializer;
import unnamed.DataReader;
import unnamed.ValueWriter;
import unnamed.DeserializationStrategy;

@Serializable
public final class ModelOption$$serializer implements GeneratedSerializer<ModelOption> {

    /**
     * INSTANCE is declared and assigned before the static block below runs, so FrameState receives
     * a non-null serializer.
     */
    public static final ModelOption$$serializer INSTANCE = new ModelOption$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        FrameState state = new FrameState("com.bralafen.android.core.ModelOption", INSTANCE, 5);

        // The second argument is true for exactly the fields that ModelOption's constructor
        // defaults when absent (values, default and kind). id and name are required, which matches
        // the constructor's check of bits 1 and 2.
        state.addLabel("id", false);
        state.addLabel("name", false);
        state.addLabel("values", true);
        state.addLabel("default", true);
        state.addLabel("kind", true);

        descriptor = state;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Slot 2, values, is the only list field. Its serializer comes from ModelOption's shared
        // lazy table, so reading and writing use the same one. default and kind are wrapped as
        // nullable strings.
        LazySerializer[] serializers = ModelOption.childSerializers;
        BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
        return new DeserializationStrategy[]{stringSerializer, stringSerializer, (DeserializationStrategy) serializers[2].getValue(),
                BorderSpec.nullable(stringSerializer), BorderSpec.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        SerialDescriptor descriptor = ModelOption$$serializer.descriptor;
        DataReader input = decoder.beginRead(descriptor);
        LazySerializer[] serializers = ModelOption.childSerializers;
        // Bit n is set when field index n is read. For example, input with id, name and kind gives
        // 1|2|0x10 = 0x13, and the constructor then makes values an empty list and default null.
        int mask = 0;

        String id = null;
        String name = null;
        java.util.List<ModelOptionValue> values = null;
        String defaultValue = null;
        String kind = null;

        while (reading) {
            int index = input.readLength(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // id
                    id = input.readString(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // name
                    name = input.readString(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // values
                    values = (java.util.List<ModelOptionValue>) input.readGroup(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), values);
                    mask |= 4;
                    break;
                case 3:
                    defaultValue = (String) input.readMessage(descriptor, 3, BuiltinSerializers.INSTANCE, defaultValue);
                    mask |= 8;
                    break;
                case 4:
                    kind = (String) input.readMessage(descriptor, 4, BuiltinSerializers.INSTANCE, kind);
                    mask |= 0x10;
                    break;
                default:
                    // An index outside 0 to 4 ends decoding here, and the return after
                    // throwUnknownField means no object is built from partial data.
                    ShapeSpec.throwUnknownField(index);
                    return null;
            }
        }

        // The reader is reset once the -1 end marker is seen, before the object is built.
        input.reset(descriptor);
        // The argument order differs from the descriptor order: values goes last, after
        // defaultValue and kind.
        return new ModelOption(mask, id, name, defaultValue, kind, values);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ModelOption modelOption = (ModelOption) value;
        SerialDescriptor descriptor = ModelOption$$serializer.descriptor;
        ValueWriter output = encoder.beginWrite(descriptor);
        ModelOption.write$Self$BralafenAndroid_core(modelOption,
                output,
                descriptor);
        output.finish(descriptor);
    }
}
