package com.bralafen.android.core;

import unnamed.Json;
import unnamed.KSerializer;
import unnamed.SerializersModule;
import unnamed.WireElement;

public final class ShareCard$Companion {
   /**
    * Decodes a card from a WireElement with the shared wire Json taken from ConversationKt.
    */
   public static ShareCard decode(WireElement element) {
      Json json = ConversationKt.getWireJson();
      SerializersModule module = json.b;
      return (ShareCard)json.a((KSerializer)ShareCard.Companion.serializer(), element);
   }

   public final KSerializer serializer() {
      return ShareCard$$serializer.INSTANCE;
   }
}
