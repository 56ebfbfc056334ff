package com.bralafen.android.core;

import unnamed.EffectRunner;
import unnamed.EnumSerializerFactory;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;

public enum SendStatus {
    Sending,
    Waiting,
    Delivering,
    Failed,
    Held;

    public static final SendStatus$Companion Companion = new SendStatus$Companion();
    static final Lazy cachedSerializer;

    static {
        // The serializer is created only when cachedSerializer is first read. Later reads reuse
        // that same value.
        Lazy lazy = EffectRunner.lazy(LazyThreadSafetyMode.PUBLICATION,
                new EnumSerializerFactory((byte) 20));
        cachedSerializer = lazy;
    }

    SendStatus() {}
}
