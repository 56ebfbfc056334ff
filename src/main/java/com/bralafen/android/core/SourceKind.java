/*
 * Lists three constants, Routine, Request and Exam, and keeps a serializer for them that is built
 * lazily.
 */
package com.bralafen.android.core;

import unnamed.EffectRunner;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ProviderTable;

public enum SourceKind {
    Routine,
    Request,
    Exam;

    public static final SourceKind$Companion Companion = new SourceKind$Companion();

    static final Lazy $cachedSerializer$delegate;

    // The serializer is created on first use.
    static {
        ProviderTable initializer = new ProviderTable((byte) 1);
        // With PUBLICATION, concurrent first calls may each run the initializer, but all callers
        // get one kept result.
        $cachedSerializer$delegate = EffectRunner.lazy(
                LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
