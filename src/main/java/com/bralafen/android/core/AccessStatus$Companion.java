/*
 * Returns the shared AccessStatus$$serializer instance as the serializer.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class AccessStatus$Companion {
    public final z52 serializer() {
        return AccessStatus$$serializer.INSTANCE;
    }
}
