/*
 * Reads and writes ProductComparisonData as two elements: an optional summary at index 0 and a
 * required products list at index 1. The list serializer comes from the lazy slot
 * ProductComparisonData.childSerializers[1], which that class's writer also uses, while the
 * summary uses the built-in string serializer. deserialize collects values and a mask until the
 * reader returns -1, and lets the constructor enforce the required list.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@Serializable
public final class ProductComparisonData$$serializer implements GeneratedSerializer<ProductComparisonData> {
    public static final ProductComparisonData$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public ProductComparisonData$$serializer() {
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Slot 0 is built here because slot 0 of ProductComparisonData.childSerializers is null.
        return new DeserializationStrategy[] { BorderSpec.nullable(BuiltinSerializers.STRING), (DeserializationStrategy) ProductComparisonData.childSerializers[1].getValue() };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProductComparisonData$$serializer.descriptor;
        DataReader input = decoder.beginStructure(descriptor);
        Lazy[] serializers = ProductComparisonData.childSerializers;
        int reading = 1;
        int mask = 0;
        String summary = null;
        List products = null;
        while (reading != 0) {
            int index = input.readLength(descriptor);
            // This works like a switch: -1 ends the loop, 1 reads products and sets bit 2, 0 reads
            // summary and sets bit 1, and any other index goes to throwUnknownField.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        ShapeSpec.throwUnknownField(index);
                        return null;
                    } else {
                        products = (List)input.readGroup(descriptor, 1, (DeserializationStrategy)serializers[1].getValue(), products);
                        mask = mask | 2;
                    }
                } else {
                    summary = (String)input.readMessage(descriptor, 0, BuiltinSerializers.STRING, summary);
                    mask = mask | 1;
                }
                continue;
            }
            reading = 0;
            continue;
        }
        // If products never arrived, mask lacks 2 and the constructor throws. A missing summary
        // just stays null.
        input.reset(descriptor);
        return new ProductComparisonData(mask, summary, products);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProductComparisonData value = (ProductComparisonData) obj;
        SerialDescriptor serialDesc = ProductComparisonData$$serializer.descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        ProductComparisonData.write$Self$BralafenAndroid_core(value, output, serialDesc);
        output.writeStart(serialDesc);
    }

    static {
        // Only products is marked false, matching the one required bit the constructor checks.
        FrameState builder = new FrameState("com.bralafen.android.core.ProductComparisonData", INSTANCE = new ProductComparisonData$$serializer(), 2);
        builder.addLabel("summary", true);
        builder.addLabel("products", false);
        descriptor = builder;
    }
}
