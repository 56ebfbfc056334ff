/*
 * Returns the single shared LinkPaymentMethod serializer from the companion object's serializer()
 * call.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class LinkPaymentMethod$Companion {
    public final DeserializationStrategy serializer() {
        return LinkPaymentMethod$$serializer.INSTANCE;
    }
}
