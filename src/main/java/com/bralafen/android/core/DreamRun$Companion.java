/*
 * Hands out the shared DreamRun serializer instance through the companion.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class DreamRun$Companion {
    public final z52 serializer() {
        return DreamRun$$serializer.INSTANCE;
    }
}
