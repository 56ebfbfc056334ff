/*
 * Hands out the shared TeamMoveClaim$$serializer.INSTANCE through serializer().
 */
package com.bralafen.android.core;

import unnamed.ValueSerializer;

public final class TeamMoveClaim$Companion {

    public final ValueSerializer serializer() {
        return TeamMoveClaim$$serializer.INSTANCE;
    }
}
