/*
 * Exposes ModelOptionValue's shared serializer instance through serializer().
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ModelOptionValue$Companion {

    public final DeserializationStrategy serializer() {
        return ModelOptionValue$$serializer.INSTANCE;
    }
}
