/*
 * Hands out the shared TeamMember$$serializer.INSTANCE through serializer().
 */
package com.bralafen.android.core;

import unnamed.ValueSerializer;

public final class TeamMember$Companion {

    public final ValueSerializer serializer() {
        return TeamMember$$serializer.INSTANCE;
    }
}
