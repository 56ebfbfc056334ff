/*
 * Returns ConnectionRoute's serializer from its lazy holder, creating it on the first call.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ConnectionRoute$Companion {
    public final DeserializationStrategy serializer() {
        return (DeserializationStrategy)ConnectionRoute.$cachedSerializer$delegate.getValue();
    }
}
