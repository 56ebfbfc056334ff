/*
 * Returns the shared CloudKeySetup$$serializer singleton as this type's serializer.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class CloudKeySetup$Companion {
    public final KSerializer serializer() {
        return CloudKeySetup$$serializer.INSTANCE;
    }
}
