/*
 * Returns the single shared ShareCardOffer$$serializer instance on every call.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class ShareCardOffer$Companion {

    public final DeserializationStrategy serializer() {
        return ShareCardOffer$$serializer.INSTANCE;
    }
}
