/*
 * Hands out the shared OfficeSceneWorkPayloadSerializer instance for encoding and decoding work
 * items.
 */
package com.bralafen.android;

import unnamed.ValueSerializer;

public final class OfficeSceneWorkPayloadCompanion {
    public final ValueSerializer serializer() {
        return OfficeSceneWorkPayloadSerializer.INSTANCE;
    }
}
