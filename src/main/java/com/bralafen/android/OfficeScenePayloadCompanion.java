/*
 * Hands out the shared OfficeScenePayloadSerializer instance for encoding and decoding whole
 * scenes.
 */
package com.bralafen.android;

import unnamed.ValueSerializer;

public final class OfficeScenePayloadCompanion {
    public final ValueSerializer serializer() {
        return OfficeScenePayloadSerializer.INSTANCE;
    }
}
