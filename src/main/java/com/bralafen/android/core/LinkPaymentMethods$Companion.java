/*
 * Returns the single shared LinkPaymentMethods serializer from the companion object's serializer()
 * call.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class LinkPaymentMethods$Companion {
    public final DeserializationStrategy serializer() {
        return LinkPaymentMethods$$serializer.INSTANCE;
    }
}
