/*
 * Hands out the single shared serializer instance used to encode and decode RecentWorkspace.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class RecentWorkspace$Companion {
  public final DeserializationStrategy serializer() {
    return RecentWorkspace$$serializer.INSTANCE;
  }
}
