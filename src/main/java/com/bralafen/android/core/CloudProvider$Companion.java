/*
 * Hands out the shared CloudProvider serializer instance for callers needing a serializer.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class CloudProvider$Companion {
    public final DeserializationStrategy serializer() {
        return CloudProvider$$serializer.INSTANCE;
    }
}
