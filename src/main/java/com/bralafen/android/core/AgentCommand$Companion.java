/*
 * Hands out the shared AgentCommand serializer instance through the companion.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class AgentCommand$Companion {
   public final KSerializer serializer() {
      return AgentCommand$$serializer.INSTANCE;
   }
}
