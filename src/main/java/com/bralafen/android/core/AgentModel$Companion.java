/*
 * Gives AgentModel's companion access to its generated serializer singleton.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class AgentModel$Companion {
    public final KSerializer serializer() {
        return AgentModel$$serializer.INSTANCE;
    }
}
