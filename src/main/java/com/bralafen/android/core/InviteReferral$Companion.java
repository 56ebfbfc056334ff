/*
 * Hands out the single shared InviteReferral$$serializer instance as InviteReferral's serializer.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class InviteReferral$Companion {

    public final DeserializationStrategy serializer() {
        return InviteReferral$$serializer.INSTANCE;
    }
}
