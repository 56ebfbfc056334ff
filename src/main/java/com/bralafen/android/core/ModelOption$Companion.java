/*
 * Gives access to the single ModelOption$$serializer instance through serializer().
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ModelOption$Companion {

    public final DeserializationStrategy serializer() {
        DeserializationStrategy modelOptionSerializer = com.bralafen.android.core.ModelOption$$serializer.INSTANCE;
        return modelOptionSerializer;
    }
}
