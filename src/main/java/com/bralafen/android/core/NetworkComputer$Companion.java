/*
 * Returns the single NetworkComputer$$serializer instance through serializer().
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class NetworkComputer$Companion {

    public final DeserializationStrategy serializer() {
        DeserializationStrategy s = NetworkComputer$$serializer.INSTANCE;
        return s;
    }
}
