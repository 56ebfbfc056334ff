/*
 * Returns the shared Fallback serializer instance to callers that reach it through
 * Fallback.Companion.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class Fallback$Companion {
    
    public final DeserializationStrategy serializer() {
        return Fallback$$serializer.INSTANCE;
    }
}
