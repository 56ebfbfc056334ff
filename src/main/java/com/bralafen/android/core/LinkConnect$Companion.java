package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class LinkConnect$Companion {

    /**
     * Every call returns the shared LinkConnect$$serializer INSTANCE.
     */
    public final DeserializationStrategy serializer() {
        return LinkConnect$$serializer.INSTANCE;
    }
}
