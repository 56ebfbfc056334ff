/*
 * Exposes the shared CloudMachineMigration serializer instance to callers needing one.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class CloudMachineMigration$Companion {
    public final DeserializationStrategy serializer() {
        return CloudMachineMigration$$serializer.INSTANCE;
    }
}
