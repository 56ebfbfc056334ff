/*
 * Reads and writes WorkSource as two elements, a required kind at index 0 and an optional,
 * nullable string id at index 1. The kind serializer comes from the lazily built slot in
 * WorkSource.$childSerializers, which the writer uses too, so both directions share one instance.
 * deserialize collects the fields and a seen mask in whatever order they arrive and leaves the
 * required-field check and the default id to the WorkSource constructor.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Descriptor;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.HiddenApi;
import unnamed.LazyValue;
import unnamed.ReaderFactory;
import unnamed.ShapeSpec;
import unnamed.ValueSerializer;
import unnamed.ValueWriter;
import unnamed.WriterFactory;

@HiddenApi
public final class WorkSource$$serializer implements GeneratedSerializer<WorkSource> {
    public static final WorkSource$$serializer INSTANCE = new WorkSource$$serializer();
    private static final Descriptor descriptor;

    static {
        FrameState pluginGeneratedSerialDescriptor = new FrameState("com.bralafen.android.core.WorkSource", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        // id is the element flagged true, the one the writer may leave out and the constructor
        // defaults to null.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Order must match the descriptor; id uses the nullable form of the string serializer so a
        // null value can pass.
        return new ValueSerializer[]{(ValueSerializer) WorkSource.$childSerializers[0].getValue(), BorderSpec.nullable(BuiltinSerializers.STRING)};
    }

    @Override
    public final Object deserialize(ReaderFactory decoder) {
        Descriptor descriptor2 = descriptor;
        DataReader input = decoder.begin(descriptor2);
        LazyValue[] serializers = WorkSource.$childSerializers;
        boolean loop = true;
        int seen = 0;
        SourceKind kind = null;
        String id = null;
        while (loop) {
            int index = input.nextIndex(descriptor2);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    kind = (SourceKind) input.readValue(descriptor2, 0, (ValueSerializer) serializers[0].getValue(), kind);
                    // Bit 1 marks kind and bit 2 marks id; input with only kind gives seen 1,
                    // which the constructor accepts with id null.
                    seen |= 1;
                    break;
                case 1:
                    id = (String) input.readNullable(descriptor2, 1, BuiltinSerializers.STRING, id);
                    // An id present but null still sets bit 2 and stays null through the
                    // constructor.
                    seen |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 goes to ShapeSpec.unknownField.
                    ShapeSpec.unknownField(index);
                    return null;
            }
        }
        input.end(descriptor2);
        // Arguments come as seen, kind, id.
        return new WorkSource(seen, kind, id);
    }

    @Override
    public final void serialize(WriterFactory encoder, Object value) {
        WorkSource source = (WorkSource) value;
        Descriptor descriptor2 = descriptor;
        ValueWriter output = encoder.begin(descriptor2);
        WorkSource.write$Self$BralafenAndroid_core(source, output, descriptor2);
        output.end(descriptor2);
    }
}
