package com.bralafen.android.core;

import unnamed.KSerializer;

public final class SendStatus$Companion {
    public final KSerializer serializer() {
        // Every call returns the lazily cached serializer instead of building a new one.
        return (KSerializer)SendStatus.cachedSerializer.getValue();
    }
}
