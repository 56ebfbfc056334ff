/*
 * Lists the four kinds a ScreenCandidate message can be: Ready, Candidate, Complete and Error. The
 * serializer for this enum is created lazily once, and Companion and ScreenCandidate's serializer
 * table both read it.
 */
package com.bralafen.android.core;

import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.SerializerInitializer;

public enum ScreenCandidate$Kind {
    Ready,
    Candidate,
    Complete,
    Error;

    public static final ScreenCandidate$Kind$Companion Companion = new ScreenCandidate$Kind$Companion();

    static final LazyValue cachedSerializerDelegate;

    static {
        cachedSerializerDelegate = Lazies.lazy(LazyMode.PUBLICATION, new SerializerInitializer((byte) 11));
    }
}
