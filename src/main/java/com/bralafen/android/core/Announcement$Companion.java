/*
 * Gives callers the single Announcement serializer instance as a DeserializationStrategy.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class Announcement$Companion {
    public final DeserializationStrategy serializer() {
        return Announcement$$serializer.INSTANCE;
    }
}
