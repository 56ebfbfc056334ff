/*
 * Gives callers the shared Resting serializer instance.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class Resting$Companion {
    public final DeserializationStrategy serializer() {
        return Resting$$serializer.INSTANCE;
    }
}
