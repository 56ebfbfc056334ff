/*
 * Exposes the shared MemoryEntry serializer singleton.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class MemoryEntry$Companion {
    public final KSerializer serializer() {
        return MemoryEntry$$serializer.INSTANCE;
    }
}
