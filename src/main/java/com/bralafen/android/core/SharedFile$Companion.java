/*
 * Returns the single SharedFile$$serializer instance, the same one SharedFile.serializer() gives.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class SharedFile$Companion {

    public final DeserializationStrategy serializer() {
        return SharedFile$$serializer.INSTANCE;
    }
}
