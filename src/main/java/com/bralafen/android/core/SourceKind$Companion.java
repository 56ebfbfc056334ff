/*
 * Returns the enum's serializer from the lazy holder in SourceKind, so it is created on the first
 * call.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class SourceKind$Companion {

    public final DeserializationStrategy serializer() {
        return (DeserializationStrategy) SourceKind.$cachedSerializer$delegate.getValue();
    }
}
