package com.bralafen.android.core;

import unnamed.KSerializer;

public final class SecureFormField$Companion {
    /**
     * Returns the shared INSTANCE, so every call yields the same serializer.
     */
    public final KSerializer serializer() {
        return SecureFormField$$serializer.INSTANCE;
    }
}
