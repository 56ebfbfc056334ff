/*
 * Returns the custom status serializer that maps each status to its wire word.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class DevServerStatus$Companion {

    public final DeserializationStrategy serializer() {
        return DevServerStatusSerializer.INSTANCE;
    }
}
