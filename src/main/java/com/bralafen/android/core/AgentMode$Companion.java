/*
 * Gives AgentMode's companion access to its generated serializer singleton.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class AgentMode$Companion {
    public final KSerializer serializer() {
        return AgentMode$$serializer.INSTANCE;
    }
}
