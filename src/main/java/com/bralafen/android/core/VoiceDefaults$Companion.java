/*
 * Exposes the shared VoiceDefaults serializer instance through the Companion field.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class VoiceDefaults$Companion {
    public final DeserializationStrategy serializer() {
        return VoiceDefaults$$serializer.INSTANCE;
    }
}
