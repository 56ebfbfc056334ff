/*
 * Reads and writes ProductCardData$Review as a four-element structure through one shared instance.
 * deserialize loops over indices from the reader until -1, keeps each value in a local and sets 1
 * << index in a mask, then passes both to the Review constructor. serialize wraps
 * Review.write$Self$BralafenAndroid_core between beginStructure and writeStart.
 * ProductCardData$$serializer uses INSTANCE for its element 2.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@Serializable
public final class ProductCardData$Review$$serializer implements GeneratedSerializer<ProductCardData$Review> {
    public static final ProductCardData$Review$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public ProductCardData$Review$$serializer() {
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        BuiltinSerializers descriptor = BuiltinSerializers.STRING;
        // Slot 0 is the plain string serializer for the required name. Slots 1 to 3 are nullable,
        // lining up with the optional labels.
        return new DeserializationStrategy[] { descriptor, BorderSpec.nullable(descriptor), BorderSpec.nullable(descriptor), BorderSpec.nullable(descriptor) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProductCardData$Review$$serializer.descriptor;
        DataReader input = decoder.beginStructure(descriptor);
        int reading = 1;
        // For example, reading name and tradeoffs gives mask 1 | 8 = 9, so features and advantages
        // end up null.
        int mask = 0;
        String name = null;
        String features = null;
        String advantages = null;
        String tradeoffs = null;
        while (reading != 0) {
            int index = input.readLength(descriptor);
            switch (index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    name = input.readString(descriptor, 0);
                    mask = mask | 1;
                    break;
                }
                case 1: {
                    features = (String)input.readMessage(descriptor, 1, BuiltinSerializers.STRING, features);
                    mask = mask | 2;
                    break;
                }
                case 2: {
                    advantages = (String)input.readMessage(descriptor, 2, BuiltinSerializers.STRING, advantages);
                    mask = mask | 4;
                    break;
                }
                case 3: {
                    tradeoffs = (String)input.readMessage(descriptor, 3, BuiltinSerializers.STRING, tradeoffs);
                    mask = mask | 8;
                    break;
                }
                // Any index besides -1 and 0 to 3 goes to throwUnknownField.
                default: {
                    ShapeSpec.throwUnknownField(index);
                    return null;
                }
            }
        }
        // Called after the loop ends. If name never arrived, mask lacks 1 and the constructor
        // throws.
        input.reset(descriptor);
        return new ProductCardData$Review(mask, name, features, advantages, tradeoffs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProductCardData$Review value = (ProductCardData$Review) obj;
        SerialDescriptor serialDesc = ProductCardData$Review$$serializer.descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        ProductCardData$Review.write$Self$BralafenAndroid_core(value, output, serialDesc);
        output.writeStart(serialDesc);
    }

    static {
        // INSTANCE is set inside the constructor argument. The count 4 equals the four labels,
        // which are added in index order with only name marked false.
        FrameState builder = new FrameState("com.bralafen.android.core.ProductCardData.Review", INSTANCE = new ProductCardData$Review$$serializer(), 4);
        builder.addLabel("name", false);
        builder.addLabel("features", true);
        builder.addLabel("advantages", true);
        builder.addLabel("tradeoffs", true);
        descriptor = builder;
    }
}
