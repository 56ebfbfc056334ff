/*
 * Hands out the shared TeamQuota$$serializer.INSTANCE through serializer().
 */
package com.bralafen.android.core;

import unnamed.ValueSerializer;

public final class TeamQuota$Companion {

    public final ValueSerializer serializer() {
        return TeamQuota$$serializer.INSTANCE;
    }
}
