/*
 * Returns the single shared serializer object for ScreenAnswer to any caller.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class ScreenAnswer$Companion {
    public final z52 serializer() {
        return ScreenAnswer$$serializer.INSTANCE;
    }
}
