/*
 * Gives callers the single shared LoginProfile$$serializer instance on every call.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class LoginProfile$Companion {
    public final z52 serializer() {
        return LoginProfile$$serializer.INSTANCE;
    }
}
