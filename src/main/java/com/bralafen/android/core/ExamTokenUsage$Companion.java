/*
 * Returns ExamTokenUsage's serializer singleton through the companion object.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ExamTokenUsage$Companion {
   public final DeserializationStrategy serializer() {
      return ExamTokenUsage$$serializer.INSTANCE;
   }
}
