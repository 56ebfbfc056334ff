/*
 * Returns the single shared ArtifactCard serializer instance for callers that look it up.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

/**
 * Companion object for ArtifactCard
 */
public final class ArtifactCard$Companion {
    public DeserializationStrategy serializer() {
        return ArtifactCard$$serializer.INSTANCE;
    }
}
