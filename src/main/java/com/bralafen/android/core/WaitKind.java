/*
 * Lists four wait kinds, with a companion that supplies their kotlinx.serialization serializer.
 */
package com.bralafen.android.core;

import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ProviderTable;
import unnamed.au0;

public enum WaitKind {
    Next,
    Behind,
    After,
    Usage;

    public static final WaitKind$Companion Companion = new WaitKind$Companion();

    /**
     * The serializer is held in a Lazy, so it is built only when first requested.
     */
    static final /* synthetic */ Lazy $cachedSerializer$delegate = au0.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderTable((byte) 28));
}
