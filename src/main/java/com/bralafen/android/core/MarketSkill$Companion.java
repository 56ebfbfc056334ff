/*
 * Exposes the shared MarketSkill serializer singleton.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class MarketSkill$Companion {
    public final KSerializer serializer() {
        return MarketSkill$$serializer.INSTANCE;
    }
}
