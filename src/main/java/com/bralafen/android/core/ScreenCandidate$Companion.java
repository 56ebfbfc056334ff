/*
 * Hands the shared ScreenCandidate serializer instance to callers through Companion.
 */
package com.bralafen.android.core;

import unnamed.Serializer;

public final class ScreenCandidate$Companion {
    public final Serializer serializer() {
        return ScreenCandidate$$serializer.INSTANCE;
    }
}
