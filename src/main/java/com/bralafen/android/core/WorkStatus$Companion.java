/*
 * Returns the serializer held in WorkStatus's lazily created cached delegate.
 */
package com.bralafen.android.core;

import unnamed.ValueSerializer;

public final class WorkStatus$Companion {
    public final ValueSerializer serializer() {
        return (ValueSerializer) WorkStatus.$cachedSerializer$delegate.getValue();
    }
}
