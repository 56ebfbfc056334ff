/*
 * Converts ProductCardData to and from an encoded structure through one shared instance and a
 * ten-element descriptor. deserialize asks the reader for element indices until it gets -1. It
 * keeps each value in a local, records each index as a bit in a mask, and hands both to the
 * ProductCardData constructor, which rejects missing required fields. serialize wraps
 * ProductCardData.write$Self$BralafenAndroid_core between beginStructure and writeStart. Positions
 * line up everywhere: 0 is platform, 1 is title, 2 is review, and 3 to 9 are the other strings.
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
public final class ProductCardData$$serializer implements GeneratedSerializer<ProductCardData> {
    public static final ProductCardData$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public ProductCardData$$serializer() {
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        // Positions 0 and 1 use the plain string serializer for the two required fields. Positions
        // 2 to 9 are wrapped by BorderSpec.nullable, matching the fields the descriptor marks
        // optional.
        BuiltinSerializers descriptor = BuiltinSerializers.STRING;
        return new DeserializationStrategy[] { descriptor, descriptor, BorderSpec.nullable(ProductCardData$Review$$serializer.INSTANCE), BorderSpec.nullable(descriptor), BorderSpec.nullable(descriptor), BorderSpec.nullable(descriptor), BorderSpec.nullable(descriptor), BorderSpec.nullable(descriptor), BorderSpec.nullable(descriptor), BorderSpec.nullable(descriptor) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProductCardData$$serializer.descriptor;
        DataReader input = decoder.beginStructure(descriptor);
        // reading is only a loop flag. mask gets 1 << index for each element seen, so reading
        // platform, title and price gives 1 | 2 | 32 = 35.
        int reading = 1;
        int mask = 0;
        String platform = null;
        String title = null;
        ProductCardData$Review review = null;
        String seller = null;
        String imageUrl = null;
        String price = null;
        String coupon = null;
        String notice = null;
        String url = null;
        String caption = null;
        while (reading != 0) {
            int index = input.readLength(descriptor);
            // Reading the same index twice replaces the local and sets the same bit again, so the
            // last value read is kept.
            switch (index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    platform = input.readString(descriptor, 0);
                    mask = mask | 1;
                    break;
                }
                case 1: {
                    title = input.readString(descriptor, 1);
                    mask = mask | 2;
                    break;
                }
                case 2: {
                    // The review read so far is passed back in together with the Review
                    // serializer.
                    review = (ProductCardData$Review)input.readMessage(descriptor, 2, ProductCardData$Review$$serializer.INSTANCE, review);
                    mask = mask | 4;
                    break;
                }
                case 3: {
                    seller = (String)input.readMessage(descriptor, 3, BuiltinSerializers.STRING, seller);
                    mask = mask | 8;
                    break;
                }
                case 4: {
                    imageUrl = (String)input.readMessage(descriptor, 4, BuiltinSerializers.STRING, imageUrl);
                    mask = mask | 16;
                    break;
                }
                case 5: {
                    price = (String)input.readMessage(descriptor, 5, BuiltinSerializers.STRING, price);
                    mask = mask | 32;
                    break;
                }
                case 6: {
                    coupon = (String)input.readMessage(descriptor, 6, BuiltinSerializers.STRING, coupon);
                    mask = mask | 64;
                    break;
                }
                case 7: {
                    notice = (String)input.readMessage(descriptor, 7, BuiltinSerializers.STRING, notice);
                    mask = mask | 128;
                    break;
                }
                case 8: {
                    url = (String)input.readMessage(descriptor, 8, BuiltinSerializers.STRING, url);
                    mask = mask | 256;
                    break;
                }
                case 9: {
                    caption = (String)input.readMessage(descriptor, 9, BuiltinSerializers.STRING, caption);
                    mask = mask | 512;
                    break;
                }
                // Any index other than -1 and 0 to 9 goes to throwUnknownField.
                default: {
                    ShapeSpec.throwUnknownField(index);
                    return null;
                }
            }
        }
        // Runs once the loop has ended and before the object is built. The constructor then throws
        // if mask lacks either 1 or 2.
        input.reset(descriptor);
        return new ProductCardData(mask, platform, title, review, seller, imageUrl, price, coupon, notice, url, caption);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a ProductCardData fails this cast with ClassCastException before
        // anything is written.
        ProductCardData value = (ProductCardData) obj;
        SerialDescriptor serialDesc = ProductCardData$$serializer.descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        ProductCardData.write$Self$BralafenAndroid_core(value, output, serialDesc);
        output.writeStart(serialDesc);
    }

    static {
        // INSTANCE is assigned inside the constructor argument, so it exists before any label is
        // added. 10 equals the number of labels added below.
        FrameState builder = new FrameState("com.bralafen.android.core.ProductCardData", INSTANCE = new ProductCardData$$serializer(), 10);
        // Labels are added in index order. The second argument is false only for platform and
        // title, the two fields the constructor requires.
        builder.addLabel("platform", false);
        builder.addLabel("title", false);
        builder.addLabel("review", true);
        builder.addLabel("seller", true);
        builder.addLabel("imageUrl", true);
        builder.addLabel("price", true);
        builder.addLabel("coupon", true);
        builder.addLabel("notice", true);
        builder.addLabel("url", true);
        builder.addLabel("caption", true);
        descriptor = builder;
    }
}
