/*
 * Lists three connection route choices and keeps their serializer in a lazy holder that
 * ConnectionRoute$Companion reads. The static block only creates the holder with PUBLICATION mode.
 * The serializer itself is built on first request, not when the enum loads.
 */
package com.bralafen.android.core;

import unnamed.EffectRunner;
import unnamed.LazySerializer;
import unnamed.LazyThreadSafetyMode;
import unnamed.SerializerInitializer;

public enum ConnectionRoute {
    Automatic,
    CloudflareFirst,
    DirectOnly;

    public static final ConnectionRoute$Companion Companion = new ConnectionRoute$Companion();
    static final LazySerializer $cachedSerializer$delegate;

    static {
        SerializerInitializer initializer = new SerializerInitializer((byte) 9);
        $cachedSerializer$delegate = EffectRunner.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
