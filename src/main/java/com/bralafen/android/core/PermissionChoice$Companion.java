/*
 * Gives access to the single shared PermissionChoice serializer instance.
 */
package com.bralafen.android.core;

import unnamed.ValueSerializer;

public final class PermissionChoice$Companion {
    public final ValueSerializer serializer() {
        return PermissionChoice$$serializer.INSTANCE;
    }
}
