/*
 * Companion that exposes the shared ShareRecipient serializer instance.
 */
package com.bralafen.android;

import unnamed.ValueSerializer;

public final class ShareRecipient$Companion {
    public final ValueSerializer serializer() {
        return ShareRecipient$$serializer.INSTANCE;
    }
}
