/*
 * Returns the single shared serializer instance used for DirItem values.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class DirItem$Companion {

    public final DeserializationStrategy serializer() {
        return DirItem$$serializer.INSTANCE;
    }
}
