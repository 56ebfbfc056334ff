/*
 * Returns the single LoginProfileKindSerializer that maps kinds to their wire strings.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class LoginProfileKind$Companion {
    public final z52 serializer() {
        return LoginProfileKindSerializer.INSTANCE;
    }
}
