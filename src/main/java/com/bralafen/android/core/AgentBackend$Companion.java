/*
 * Hands out the shared AgentBackend serializer instance through the companion.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class AgentBackend$Companion {
   public final KSerializer serializer() {
      return AgentBackend$$serializer.INSTANCE;
   }
}
