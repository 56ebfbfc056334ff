/*
 * Returns WaitKind's serializer, taken from the enum's lazily held cached delegate.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class WaitKind$Companion {
    public final KSerializer serializer() {
        return (KSerializer) WaitKind.$cachedSerializer$delegate.getValue();
    }
}
