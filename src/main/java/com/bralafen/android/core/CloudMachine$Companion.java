/*
 * Returns the shared CloudMachine$$serializer singleton as this type's serializer.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class CloudMachine$Companion {
    public final KSerializer serializer() {
        return CloudMachine$$serializer.INSTANCE;
    }
}
