/*
 * Exposes the shared RoutineListing$$serializer singleton through the companion's serializer()
 * method.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class RoutineListing$Companion {
   public final DeserializationStrategy serializer() {
      return RoutineListing$$serializer.INSTANCE;
   }
}
