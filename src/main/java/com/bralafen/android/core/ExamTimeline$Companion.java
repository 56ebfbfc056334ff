/*
 * Returns ExamTimeline's serializer singleton through the companion object.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ExamTimeline$Companion {
   public final DeserializationStrategy serializer() {
      return ExamTimeline$$serializer.INSTANCE;
   }
}
