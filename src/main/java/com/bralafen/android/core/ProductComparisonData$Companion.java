/*
 * Returns the shared ProductComparisonData serializer instance on every call.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ProductComparisonData$Companion {
    public final DeserializationStrategy serializer() {
        return ProductComparisonData$$serializer.INSTANCE;
    }
}
