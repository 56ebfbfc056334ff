/*
 * Returns the shared ConnectionRequest serializer singleton as the entry point through
 * ConnectionRequest.Companion.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ConnectionRequest$Companion {
    public final DeserializationStrategy serializer() {
        return ConnectionRequest$$serializer.INSTANCE;
    }
}
