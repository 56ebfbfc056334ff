/*
 * Returns the status enum's serializer, read from the lazy holder InviteReferral$Status keeps.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class InviteReferral$Status$Companion {

    public final DeserializationStrategy serializer() {
        return (DeserializationStrategy) InviteReferral$Status.$cachedSerializer$delegate.getValue();
    }
}
