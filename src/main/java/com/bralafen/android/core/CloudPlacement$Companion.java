/*
 * Returns the shared CloudPlacement serializer instance for callers that need one.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class CloudPlacement$Companion {
    public final DeserializationStrategy serializer() {
        return CloudPlacement$$serializer.INSTANCE;
    }
}
