/*
 * Hands the shared ScreenConnection serializer instance to callers through Companion.
 */
package com.bralafen.android.core;

import unnamed.Serializer;

public final class ScreenConnection$Companion {
    public final Serializer serializer() {
        return ScreenConnection$$serializer.INSTANCE;
    }
}
