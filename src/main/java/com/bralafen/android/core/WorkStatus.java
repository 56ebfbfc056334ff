/*
 * Six task statuses, each with a display title, serialized through WorkStatusSerializer.
 * WorkKt.workSections groups tasks by these values, and getLive marks the two active ones.
 */
package com.bralafen.android.core;

import unnamed.EffectRunner;
import unnamed.LazyMode;
import unnamed.LazySerializerProvider;
import unnamed.LazyValue;

@kotlinx.serialization.Serializable(with = WorkStatusSerializer.class)
public enum WorkStatus {
    Waiting("Waiting"),
    Working("Working"),
    NeedsYou("Needs you"),
    Done("Done"),
    Failed("Failed"),
    Stopped("Stopped");

    /**
     * Wraps the serializer provider in a lazy value that the companion reads.
     */
    static final LazyValue $cachedSerializer$delegate = EffectRunner.lazy(LazyMode.PUBLICATION, new LazySerializerProvider((byte) 2));
    public static final WorkStatus$Companion Companion = new WorkStatus$Companion();
    private final String title;

    WorkStatus(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * True only for Working and NeedsYou, the same two statuses workSections puts into threads.
     */
    public final boolean getLive() {
        return this == Working || this == NeedsYou;
    }
}
