/*
 * Returns the single shared NetworkRule serializer instance.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class NetworkRule$Companion {
    public final DeserializationStrategy serializer() {
        return NetworkRule$$serializer.INSTANCE;
    }
}
