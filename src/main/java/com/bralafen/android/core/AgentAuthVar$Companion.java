/*
 * Returns the shared AgentAuthVar$$serializer singleton as the class's serializer.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class AgentAuthVar$Companion {

    public final KSerializer serializer() {
        return AgentAuthVar$$serializer.INSTANCE;
    }
}
