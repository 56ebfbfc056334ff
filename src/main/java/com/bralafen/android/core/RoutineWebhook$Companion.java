/*
 * Returns the single shared serializer object for RoutineWebhook to any caller.
 */
package com.bralafen.android.core;

import unnamed.z52;

public final class RoutineWebhook$Companion {
    public final z52 serializer() {
        return RoutineWebhook$$serializer.INSTANCE;
    }
}
