/*
 * Returns the single shared serializer instance for DevServerPort values.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class DevServerPort$Companion {

    public final DeserializationStrategy serializer() {
        return DevServerPort$$serializer.INSTANCE;
    }
}
