/*
 * Exposes ExamTaskTimeline's serializer singleton through the companion object.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ExamTaskTimeline$Companion {
   public final DeserializationStrategy serializer() {
      return ExamTaskTimeline$$serializer.INSTANCE;
   }
}
