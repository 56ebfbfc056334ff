/*
 * Hands Kotlin-style callers the single InstallOption serializer instance.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class InstallOption$Companion {
   public final KSerializer serializer() {
      return InstallOption$$serializer.INSTANCE;
   }
}
