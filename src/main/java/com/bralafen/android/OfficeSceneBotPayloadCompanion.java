/*
 * Hands out the shared OfficeSceneBotPayloadSerializer instance for encoding and decoding bot
 * payloads.
 */
package com.bralafen.android;

import unnamed.ValueSerializer;

public final class OfficeSceneBotPayloadCompanion {
    public final ValueSerializer serializer() {
        return OfficeSceneBotPayloadSerializer.INSTANCE;
    }
}
