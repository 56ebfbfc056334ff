/*
 * Supplies the single shared MarketConnectors$$serializer instance as the serializer for
 * MarketConnectors.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class MarketConnectors$Companion {
    public final z52 serializer() {
        return MarketConnectors$$serializer.INSTANCE;
    }
}
