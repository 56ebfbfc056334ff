/*
 * Gives access to NetworkView decoding. decode turns an already parsed JSON element into a
 * NetworkView using the shared wire Json from ConversationKt. serializer returns the shared
 * NetworkView$$serializer instance.
 */
package com.bralafen.android.core;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import unnamed.z52;

public final class NetworkView$Companion {

    public static NetworkView decode(JsonElement element) {
        // A null element throws NullPointerException here, before any decoding starts.
        element.getClass();
        Json wireJson = ConversationKt.getWireJson();
        SerializersModule contract = wireJson.getSerializersModule();
        return (NetworkView) wireJson.decodeFromJsonElement((z52) NetworkView.Companion.serializer(), element);
    }

    public final z52 serializer() {
        return NetworkView$$serializer.INSTANCE;
    }
}
