/*
 * Hands out the single shared MarketInput$$serializer instance through Companion.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class MarketInput$Companion {
    public final z52 serializer() {
        return MarketInput$$serializer.INSTANCE;
    }
}
