/*
 * Companion accessor that returns the shared ScreenState serializer instance.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class ScreenState$Companion {
    public final z52 serializer() {
        return ScreenState$$serializer.INSTANCE;
    }
}
