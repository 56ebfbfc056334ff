/*
 * Returns the single WorkSource$$serializer instance as WorkSource's serializer.
 */
package com.bralafen.android.core;

import unnamed.ValueSerializer;

public final class WorkSource$Companion {
    public final ValueSerializer serializer() {
        return WorkSource$$serializer.INSTANCE;
    }
}
