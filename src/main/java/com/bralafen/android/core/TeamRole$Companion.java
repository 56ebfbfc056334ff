/*
 * Returns TeamRole's serializer, taken from TeamRole.$cachedSerializer$delegate and cast to
 * ValueSerializer.
 */
package com.bralafen.android.core;

import unnamed.ValueSerializer;

public final class TeamRole$Companion {

    public final ValueSerializer serializer() {
        return (ValueSerializer) TeamRole.$cachedSerializer$delegate.getValue();
    }
}
