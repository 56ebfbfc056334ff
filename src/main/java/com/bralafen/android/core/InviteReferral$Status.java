/*
 * Lists the five states an invite referral can take, from Attributed to Clawed, and keeps one
 * lazily held serializer that the Companion's serializer() reads.
 */
package com.bralafen.android.core;

import unnamed.DefaultSettings;
import unnamed.EffectRunner;
import unnamed.LazyHolder;
import unnamed.LazyMode;

public enum InviteReferral$Status {
    Attributed, PendingInviter, Rewarded, Lapsed, Clawed;

    public static final InviteReferral$Status$Companion Companion = new InviteReferral$Status$Companion();
    static final LazyHolder $cachedSerializer$delegate;

    static {
        DefaultSettings serializerFactory = new DefaultSettings((byte) 0);
        $cachedSerializer$delegate = EffectRunner.lazy(
            LazyMode.PUBLICATION,
            serializerFactory
        );
    }
}
