/*
 * Builds, once when the class loads, a JSON object describing this client: app and platform names,
 * the app version, the Android release and the device model. getSender hands back that same object
 * every time.
 */
package com.bralafen.android;

import android.os.Build;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import unnamed.EffectRunner;

public abstract class ClientEnv {
    public static final JsonObject sender;

    static {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        EffectRunner.put(builder, "app", "android");
        EffectRunner.put(builder, "version", "2.140.1");
        EffectRunner.put(builder, "platform", "android");
        // Build values are read during class initialization and never refreshed afterwards.
        EffectRunner.put(builder, "osVersion", Build.VERSION.RELEASE);
        EffectRunner.put(builder, "device", Build.MODEL);
        sender = builder.build();
    }

    public static JsonObject getSender() {
        return sender;
    }
}
