/*
 * Exposes the shared TeamAuthor$$serializer.INSTANCE as TeamAuthor's serializer.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class TeamAuthor$Companion {
    public final KSerializer serializer() {
        return TeamAuthor$$serializer.INSTANCE;
    }
}
