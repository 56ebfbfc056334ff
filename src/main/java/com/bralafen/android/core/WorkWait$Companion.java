/*
 * Returns the shared WorkWait serializer instance to callers that go through the companion.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class WorkWait$Companion
{
    public final z52 serializer()
    {
        return WorkWait$$serializer.INSTANCE;
    }
}
