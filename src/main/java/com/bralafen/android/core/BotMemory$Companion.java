/*
 * Gives access to the shared BotMemory serializer instance.
 */
package com.bralafen.android.core;

import unnamed.ValueSerializer;

public final class BotMemory$Companion {
    public final ValueSerializer serializer() {
        return BotMemory$$serializer.INSTANCE;
    }
}
