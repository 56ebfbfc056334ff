/*
 * Returns the shared AgentAuthMethod$$serializer singleton as the class's serializer.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class AgentAuthMethod$Companion {

    public final KSerializer serializer() {
        return AgentAuthMethod$$serializer.INSTANCE;
    }
}
