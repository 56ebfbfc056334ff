/*
 * Hands out the single shared DirListing$$serializer INSTANCE for DirListing.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class DirListing$Companion {
    public final z52 serializer() {
        return DirListing$$serializer.INSTANCE;
    }
}
