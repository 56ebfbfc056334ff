/*
 * Builds the dev_server_action analytics event around one use value. getProperties publishes that
 * value's wire string under the key "action", not "use", and the other methods compare, hash and
 * print the use field.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ElementFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$DevServerAction extends AnalyticsEvent {
    private final com.bralafen.android.DevServerUse use;

    public AnalyticsEvent$DevServerAction(com.bralafen.android.DevServerUse use) {
        super("dev_server_action");
        this.use = use;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$DevServerAction)) {
            return false;
        }
        // Compared by reference, matching hashCode, which delegates straight to use.hashCode().
        return this.use == ((AnalyticsEvent$DevServerAction) obj).use;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        JsonPrimitive wireValue = ElementFactory.ofString(this.use.getWire());
        return Collections.singletonMap("action", wireValue);
    }

    @Override
    public final int hashCode() {
        return this.use.hashCode();
    }

    @Override
    public final String toString() {
        return "DevServerAction(use=" + String.valueOf(this.use) + ")";
    }
}
