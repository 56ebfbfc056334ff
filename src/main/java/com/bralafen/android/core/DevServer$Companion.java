/*
 * Returns the shared DevServer$$serializer instance as the DevServer serializer.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class DevServer$Companion {
    public final DeserializationStrategy serializer() {
        return DevServer$$serializer.INSTANCE;
    }
}
