/*
 * Gives access to the single serializer instance for provider status rows.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class VoiceStatus$ProviderStatus$Companion {
    public final KSerializer serializer() {
        return VoiceStatus$ProviderStatus$$serializer.INSTANCE;
    }
}
