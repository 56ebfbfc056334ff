/*
 * Hands Kotlin-style callers the single InstalledSkill serializer instance.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class InstalledSkill$Companion {
   public final KSerializer serializer() {
      return InstalledSkill$$serializer.INSTANCE;
   }
}
