/*
 * Holds the single companion whose serializer() hands out the shared CompactionSerializer
 * instance.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class Compaction$Companion {
    static final Compaction$Companion $$INSTANCE = new Compaction$Companion();

    public final z52 serializer() {
        return CompactionSerializer.INSTANCE;
    }
}
