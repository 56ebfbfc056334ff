/*
 * Returns the shared Attachment serializer instance, the same one Attachment.serializer() returns.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

/**
 * Companion object for Attachment
 */
public final class Attachment$Companion {
    public DeserializationStrategy serializer() {
        return Attachment$$serializer.INSTANCE;
    }
}
