package com.bralafen.android.core;

import unnamed.z52;

/**
 * Exposes the shared ComposioApp$$serializer instance through serializer().
 */
public final class ComposioApp$Companion {
    public final z52 serializer() {
        return ComposioApp$$serializer.INSTANCE;
    }
}
