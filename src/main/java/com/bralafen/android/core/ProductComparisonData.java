/*
 * Holds an optional summary text and a required list of product cards, and writes itself out for
 * ProductComparisonData$$serializer. The static childSerializers array is shared with that
 * serializer, which reads products through slot 1. The constructor applies the same mask rules as
 * the other data classes. equals, hashCode and toString cover both fields.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializers;
import unnamed.ChildSerializersInitializer;
import unnamed.DeserializationStrategy;
import unnamed.EffectRunner;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ProductComparisonData$$serializer.class)
public final class ProductComparisonData {
    public static final ProductComparisonData$Companion Companion = new ProductComparisonData$Companion();
    static final Lazy[] childSerializers;
    private final String summary;
    private final List<ProductCardData> products;

    // The serializer for the products list is created lazily.
    static {
        ChildSerializersInitializer initializer = new ChildSerializersInitializer((byte) 22);
        // Slot 0 stays null because the summary uses the built-in string serializer directly. Both
        // users of this array read only slot 1.
        childSerializers = new Lazy[] { null, EffectRunner.lazy(LazyMode.PUBLICATION, initializer) };
    }

    // Bits in mask mark the fields that were read; products is required.
    public ProductComparisonData(int mask, String summary, List products) {
        // Masks 2 and 3 pass. Masks 0 and 1 reach throwMissingField with the expected value 2.
        if (2 != (mask & 2)) {
            TextField.throwMissingField(mask, 2, ProductComparisonData$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((mask & 1) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
        this.products = products;
    }

    public final String getSummary() {
        return summary;
    }

    public final List<ProductCardData> getProducts() {
        return products;
    }

    // The summary is written only when set or when the output asks for it.
    public static final void write$Self$BralafenAndroid_core(ProductComparisonData value, ValueWriter output, SerialDescriptor serialDesc) {
        String summary = value.summary;
        if (output.hasField(serialDesc) || summary != null) {
            output.writeGroup(serialDesc, 0, BuiltinSerializers.STRING, summary);
        }
        // products is written every time, with no null check, through the serializer from slot 1.
        output.writeMessage(serialDesc, 1, (DeserializationStrategy) ProductComparisonData.childSerializers[1].getValue(), value.products);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductComparisonData that)) {
            return false;
        }
        if (!Objects2.areEqual(this.summary, that.summary)) {
            return false;
        }
        if (!Objects2.areEqual(this.products, that.products)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a null summary the first term is 0, so an empty list gives the List hash of 1.
        return (summary == null ? 0 : summary.hashCode()) * 31 + products.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a null summary as null.
        return "ProductComparisonData(summary=" + summary + ", products=" + products + ")";
    }
}
