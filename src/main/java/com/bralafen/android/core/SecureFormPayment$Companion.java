package com.bralafen.android.core;

import unnamed.KSerializer;

public final class SecureFormPayment$Companion {
    /**
     * Returns the shared INSTANCE rather than creating a new serializer.
     */
    public final KSerializer serializer() {
        return SecureFormPayment$$serializer.INSTANCE;
    }
}
