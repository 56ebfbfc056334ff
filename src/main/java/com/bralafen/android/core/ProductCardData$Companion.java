/*
 * Hands out the single shared ProductCardData serializer instance on each call.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ProductCardData$Companion {
    public final DeserializationStrategy serializer() {
        return ProductCardData$$serializer.INSTANCE;
    }
}
