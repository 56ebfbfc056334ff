/*
 * Returns the ConnectorSignIn serializer singleton for ConnectorSignIn.Companion.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ConnectorSignIn$Companion {
    public final DeserializationStrategy serializer() {
        return ConnectorSignIn$$serializer.INSTANCE;
    }
}
