/*
 * Exposes the shared TeamInvite$$serializer.INSTANCE as TeamInvite's serializer.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class TeamInvite$Companion {
    public final KSerializer serializer() {
        return TeamInvite$$serializer.INSTANCE;
    }
}
