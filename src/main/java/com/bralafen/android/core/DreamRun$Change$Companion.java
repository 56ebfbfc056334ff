/*
 * Hands out the shared DreamRun$Change serializer instance through the companion.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class DreamRun$Change$Companion {
    public final z52 serializer() {
        return DreamRun$Change$$serializer.INSTANCE;
    }
}
