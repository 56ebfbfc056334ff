package com.bralafen.android.core;

import unnamed.z52;

/**
 * Exposes the shared CompactionTokens$$serializer instance through serializer().
 */
public final class CompactionTokens$Companion {
    public final z52 serializer() {
        return CompactionTokens$$serializer.INSTANCE;
    }
}
