/*
 * Returns the single WidgetOwner$$serializer instance as WidgetOwner's serializer.
 */
package com.bralafen.android.core;

import unnamed.ValueSerializer;

public final class WidgetOwner$Companion {
    public final ValueSerializer serializer() {
        return WidgetOwner$$serializer.INSTANCE;
    }
}
