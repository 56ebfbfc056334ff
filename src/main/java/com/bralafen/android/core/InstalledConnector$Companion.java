/*
 * Hands Kotlin-style callers the single InstalledConnector serializer instance.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class InstalledConnector$Companion {
   public final KSerializer serializer() {
      return InstalledConnector$$serializer.INSTANCE;
   }
}
