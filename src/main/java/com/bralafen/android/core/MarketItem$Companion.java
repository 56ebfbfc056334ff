/*
 * Hands out the single shared MarketItem$$serializer instance through Companion.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class MarketItem$Companion {
    public final z52 serializer() {
        return MarketItem$$serializer.INSTANCE;
    }
}
