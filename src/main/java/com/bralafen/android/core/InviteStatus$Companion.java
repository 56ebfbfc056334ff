/*
 * Returns the one shared InviteStatus$$serializer instance as InviteStatus's serializer.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class InviteStatus$Companion {

    public final DeserializationStrategy serializer() {
        return InviteStatus$$serializer.INSTANCE;
    }
}
