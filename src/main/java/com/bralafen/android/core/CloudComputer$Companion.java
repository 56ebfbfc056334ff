/*
 * Returns the shared CloudComputer$$serializer singleton as CloudComputer's serializer.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class CloudComputer$Companion {
    public final z52 serializer() {
        return CloudComputer$$serializer.INSTANCE;
    }
}
