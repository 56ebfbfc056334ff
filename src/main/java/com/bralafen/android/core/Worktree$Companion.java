/*
 * Gives callers the single Worktree serializer instance through the companion object.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class Worktree$Companion
{
    public final z52 serializer()
    {
        return Worktree$$serializer.INSTANCE;
    }
}
