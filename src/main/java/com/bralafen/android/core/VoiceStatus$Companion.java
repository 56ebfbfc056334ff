/*
 * Hands out the shared VoiceStatus serializer instance for kotlinx.serialization lookups.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class VoiceStatus$Companion {
    public final KSerializer serializer() {
        return VoiceStatus$$serializer.INSTANCE;
    }
}
