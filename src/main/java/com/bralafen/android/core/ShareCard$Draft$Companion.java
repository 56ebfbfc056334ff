/*
 * Companion of ShareCard$Draft that returns the singleton ShareCard$Draft$$serializer.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class ShareCard$Draft$Companion {
   public final KSerializer serializer() {
      return ShareCard$Draft$$serializer.INSTANCE;
   }
}
