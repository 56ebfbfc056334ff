/*
 * Companion of ShareCard that returns the generated serializer and decodes a ShareCard from a JSON
 * tree using the Json instance from ConversationKt.getWireJson().
 */
package com.bralafen.android.core;

import kotlinx.serialization.json.Json;
import unnamed.KSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.json.JsonElement;

public final class ShareCard$Companion {
   public static ShareCard decode(JsonElement element) {
      Json json = ConversationKt.getWireJson();
      SerializersModule module = json.getSerializersModule();
      // Decoding goes through serializer(), so the required-field checks and defaults come from
      // ShareCard's mask constructor.
      return (ShareCard)json.decodeFromJsonElement((KSerializer)ShareCard.Companion.serializer(), element);
   }

   public final KSerializer serializer() {
      return ShareCard$$serializer.INSTANCE;
   }
}
