/*
 * Returns the generated OfficialSession serializer singleton.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class OfficialSession$Companion {
    public final z52 serializer() {
        return OfficialSession$$serializer.INSTANCE;
    }
}
