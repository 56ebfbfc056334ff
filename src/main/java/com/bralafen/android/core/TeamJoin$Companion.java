/*
 * Exposes the shared TeamJoin$$serializer.INSTANCE as TeamJoin's serializer.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class TeamJoin$Companion {
    public final KSerializer serializer() {
        return TeamJoin$$serializer.INSTANCE;
    }
}
