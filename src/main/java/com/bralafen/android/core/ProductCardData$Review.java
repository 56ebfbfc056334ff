/*
 * Holds one immutable review with a required name and three optional texts, and writes itself out
 * for its serializer. The constructor takes the mask built by ProductCardData$Review$$serializer
 * and keeps an optional value only when its bit is set. write$Self$BralafenAndroid_core is the
 * writing counterpart and uses the same indices. equals, hashCode and toString cover all four
 * fields.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.Helpers;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ProductCardData$Review$$serializer.class)
public final class ProductCardData$Review {
    public static final ProductCardData$Review$Companion Companion = new ProductCardData$Review$Companion();
    private final String name;
    private final String features;
    private final String advantages;
    private final String tradeoffs;

    // Bits in mask mark the fields that were read; name is required.
    public ProductCardData$Review(int mask, String name, String features, String advantages,
                                  String tradeoffs) {
        // Mask 9 (name and tradeoffs) passes because 9 & 1 == 1. Mask 6 fails, and
        // throwMissingField gets the mask, the required bits 1 and the descriptor.
        if (1 != (mask & 1)) {
            TextField.throwMissingField(mask, 1, ProductCardData$Review$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // A clear bit stores null even when a non-null argument was passed, so a field absent from
        // the input never keeps a stray value.
        if ((mask & 2) == 0) {
            this.features = null;
        } else {
            this.features = features;
        }
        if ((mask & 4) == 0) {
            this.advantages = null;
        } else {
            this.advantages = advantages;
        }
        if ((mask & 8) == 0) {
            this.tradeoffs = null;
        } else {
            this.tradeoffs = tradeoffs;
        }
    }

    public final String getName() {
        return name;
    }

    public final String getFeatures() {
        return features;
    }

    public final String getAdvantages() {
        return advantages;
    }

    public final String getTradeoffs() {
        return tradeoffs;
    }

    // Optional fields are written only when set or when the output asks for them.
    public static final void write$Self$BralafenAndroid_core(ProductCardData$Review value, ValueWriter output, SerialDescriptor serialDesc) {
        String name = value.name;
        String tradeoffs = value.tradeoffs;
        String advantages = value.advantages;
        String features = value.features;
        // name is written every time at index 0, with no null check.
        output.writeString(serialDesc, 0, name);
        if (output.hasField(serialDesc) || features != null) {
            output.writeGroup(serialDesc, 1, BuiltinSerializers.STRING, features);
        }
        if (output.hasField(serialDesc) || advantages != null) {
            output.writeGroup(serialDesc, 2, BuiltinSerializers.STRING, advantages);
        }
        if (output.hasField(serialDesc) || tradeoffs != null) {
            output.writeGroup(serialDesc, 3, BuiltinSerializers.STRING, tradeoffs);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductCardData$Review that)) {
            return false;
        }
        if (!Objects2.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.features, that.features)) {
            return false;
        }
        if (!Objects2.areEqual(this.advantages, that.advantages)) {
            return false;
        }
        if (!Objects2.areEqual(this.tradeoffs, that.tradeoffs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. With
        // name "a" (hash 97) and the rest null, the result is 97 * 31 * 31 * 31 = 2889727.
        return (31 * (31 * name.hashCode() + (features == null ? 0 : features.hashCode())) + (advantages == null ? 0 : advantages.hashCode())) * 31 + (tradeoffs == null ? 0 : tradeoffs.hashCode());
    }

    @Override
    public final String toString() {
        // Labels and values are passed in field order, starting from Review(name= and ending with
        // ).
        return Helpers.appendFour(BoxLayout.startBuilder("Review(name=", name, ", features=", features, ", advantages="), advantages, ", tradeoffs=", tradeoffs, ")");
    }
}
