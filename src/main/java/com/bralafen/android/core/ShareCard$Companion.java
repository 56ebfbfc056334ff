package com.bralafen.android.core;

import kotlinx.serialization.json.Json;
import unnamed.KSerializer;
import unnamed.SerializersModule;
import kotlinx.serialization.json.JsonElement;

public final class ShareCard$Companion {
   /**
    * Decodes a card from a WireElement with the shared wire Json taken from ConversationKt.
    */
   public static ShareCard decode(JsonElement element) {
      Json json = ConversationKt.getWireJson();
      SerializersModule module = json.b;
      return (ShareCard)json.a((KSerializer)ShareCard.Companion.serializer(), element);
   }

   public final KSerializer serializer() {
      return ShareCard$$serializer.INSTANCE;
   }
}
