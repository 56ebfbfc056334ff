/*
 * Gives callers the shared MemoryFiles$$serializer INSTANCE as its deserialization strategy.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class MemoryFiles$Companion
{
    public final DeserializationStrategy serializer() {
        return MemoryFiles$$serializer.INSTANCE;
    }
}
