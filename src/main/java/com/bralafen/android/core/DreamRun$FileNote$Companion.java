/*
 * Hands out the shared DreamRun$FileNote serializer instance through the companion.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class DreamRun$FileNote$Companion {
    public final z52 serializer() {
        return DreamRun$FileNote$$serializer.INSTANCE;
    }
}
