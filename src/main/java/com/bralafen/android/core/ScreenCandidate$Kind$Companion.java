/*
 * Returns the enum serializer from ScreenCandidate$Kind's lazily created delegate, so callers
 * share one instance.
 */
package com.bralafen.android.core;

import unnamed.Serializer;

public final class ScreenCandidate$Kind$Companion {
    public final Serializer serializer() {
        return (Serializer) ScreenCandidate$Kind.cachedSerializerDelegate.getValue();
    }
}
