/*
 * Exposes the shared UsageService serializer instance through the Companion field.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class UsageService$Companion {
    public final DeserializationStrategy serializer() {
        return UsageService$$serializer.INSTANCE;
    }
}
