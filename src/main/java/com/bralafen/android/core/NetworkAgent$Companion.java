/*
 * Returns the shared NetworkAgent serializer instance from serializer().
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class NetworkAgent$Companion {

    public final DeserializationStrategy serializer() {
        return NetworkAgent$$serializer.INSTANCE;
    }
}
