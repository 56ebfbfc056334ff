/*
 * Gives callers the single shared NetworkInfo serializer instance.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

final class NetworkInfo$Companion {
    public final DeserializationStrategy serializer() {
        return NetworkInfo$$serializer.INSTANCE;
    }

    public NetworkInfo$Companion() {}
}
