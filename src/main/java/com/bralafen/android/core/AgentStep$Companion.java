/*
 * Exposes the single AgentStep serializer instance to callers that need a DeserializationStrategy.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class AgentStep$Companion {
    public final DeserializationStrategy serializer() {
        return AgentStep$$serializer.INSTANCE;
    }
}
