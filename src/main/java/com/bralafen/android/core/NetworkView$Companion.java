package com.bralafen.android.core;

import kotlinx.serialization.json.JsonElement;
import unnamed.EmptyState;
import unnamed.t32;
import unnamed.z52;

public final class NetworkView$Companion {

    /**
     * Decodes using the shared wire JSON configuration. A null element throws NullPointerException
     * before decoding.
     */
    public static NetworkView decode(JsonElement element) {
        element.getClass();
        t32 wireJson = ConversationKt.getWireJson();
        EmptyState contract = wireJson.b;
        return (NetworkView) wireJson.a((z52) NetworkView.Companion.serializer(), element);
    }

    public final z52 serializer() {
        return NetworkView$$serializer.INSTANCE;
    }
}
