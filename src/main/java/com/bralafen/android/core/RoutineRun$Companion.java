/*
 * Exposes the RoutineRun$$serializer singleton through the companion's serializer() method.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class RoutineRun$Companion {
   public final DeserializationStrategy serializer() {
      return RoutineRun$$serializer.INSTANCE;
   }
}
