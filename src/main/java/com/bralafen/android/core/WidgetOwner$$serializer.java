/*
 * Reads and writes WidgetOwner as a structure of three string elements, context, scope and epoch,
 * at indices 0 to 2. The static block builds the shared Descriptor once. deserialize takes
 * elements in whatever order the decoder reports them, records each in a bit mask and passes that
 * mask to the WidgetOwner constructor, which rejects a record lacking any of the three. serialize
 * opens the structure, leaves the element writes to WidgetOwner's static writer and closes it.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Descriptor;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.HiddenApi;
import unnamed.ReaderFactory;
import unnamed.ShapeSpec;
import unnamed.ValueSerializer;
import unnamed.ValueWriter;
import unnamed.WriterFactory;

@HiddenApi
public final class WidgetOwner$$serializer implements GeneratedSerializer<WidgetOwner> {
    public static final WidgetOwner$$serializer INSTANCE = new WidgetOwner$$serializer();
    private static final Descriptor descriptor;

    static {
        FrameState pluginGeneratedSerialDescriptor = new FrameState("com.bralafen.android.core.WidgetOwner", INSTANCE, 3);
        // The order of addElement calls fixes the indices 0, 1 and 2 that deserialize and the
        // writer use, so a reorder here must be matched in both.
        pluginGeneratedSerialDescriptor.addElement("context", false);
        pluginGeneratedSerialDescriptor.addElement("scope", false);
        pluginGeneratedSerialDescriptor.addElement("epoch", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        BuiltinSerializers stringSerializer = BuiltinSerializers.STRING;
        // One serializer per element, in descriptor order; all three are strings.
        return new ValueSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ReaderFactory decoder) {
        Descriptor descriptor2 = descriptor;
        DataReader input = decoder.begin(descriptor2);
        boolean loop = true;
        int seen = 0;
        String context = null;
        String scope = null;
        String epoch = null;
        while (loop) {
            // -1 ends the loop; any other index outside 0 to 2 goes to ShapeSpec.unknownField.
            int index = input.nextIndex(descriptor2);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    context = input.readString(descriptor2, 0);
                    // Bits 1, 2 and 4 mark context, scope and epoch; reading only context and
                    // epoch gives 1 | 4 = 5, which the constructor reports as a missing field.
                    seen |= 1;
                    break;
                case 1:
                    scope = input.readString(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    epoch = input.readString(descriptor2, 2);
                    seen |= 4;
                    break;
                default:
                    ShapeSpec.unknownField(index);
                    return null;
            }
        }
        // end runs only after the -1 index, so the whole structure is consumed before the object
        // is built.
        input.end(descriptor2);
        return new WidgetOwner(context, scope, seen, epoch);
    }

    @Override
    public final void serialize(WriterFactory encoder, Object value) {
        WidgetOwner owner = (WidgetOwner) value;
        Descriptor descriptor2 = descriptor;
        ValueWriter output = encoder.begin(descriptor2);
        WidgetOwner.write$Self$BralafenAndroid_core(owner, output, descriptor2);
        output.end(descriptor2);
    }
}
