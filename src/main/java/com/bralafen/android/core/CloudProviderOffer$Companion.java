/*
 * Returns the shared CloudProviderOffer serializer instance to callers needing a serializer.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class CloudProviderOffer$Companion {
    public final DeserializationStrategy serializer() {
        return CloudProviderOffer$$serializer.INSTANCE;
    }
}
