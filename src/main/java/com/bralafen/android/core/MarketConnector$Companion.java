/*
 * Supplies the single shared MarketConnector$$serializer instance as the serializer for
 * MarketConnector.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class MarketConnector$Companion {
    public final z52 serializer() {
        return MarketConnector$$serializer.INSTANCE;
    }
}
