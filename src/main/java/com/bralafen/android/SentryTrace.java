/*
 * Reports a sent message to Sentry as a one-off transaction and returns the trace ids it used.
 * userMessage creates a fresh context and builds the event JSON. That JSON holds a dashless UUID
 * event id, start and end timestamps, tags, a trace context built from the context's ids and an
 * empty span list. The event is then wrapped in a newline-delimited envelope and handed to
 * SentryUpload.submit. The caller gets the context back so it can reuse the same ids elsewhere,
 * for example in the header string. All ids come from one shared SecureRandom.
 */
package com.bralafen.android;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.ByteFunction;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import unnamed.EffectRunner;
import unnamed.Hex;
import unnamed.BoxLayout;
import unnamed.NumberParser;

public abstract class SentryTrace {
    private static final SecureRandom random = new SecureRandom();

    public static SentryTrace$Context userMessage() {
        SentryTrace$Context context = new SentryTrace$Context();
        int i = SentryUpload.placeholder;
        Instant instantNow = Instant.now();
        instantNow.getClass();
        String string = UUID.randomUUID().toString();
        string.getClass();
        // A 36-character UUID loses its 4 dashes, leaving the 32-character event id used in both
        // the body and the envelope header.
        String strReplace = NumberParser.replace(string, "-", "");
        kotlinx.serialization.json.JsonObjectBuilder jsonBuilder = new kotlinx.serialization.json.JsonObjectBuilder();
        EffectRunner.putString(jsonBuilder, "event_id", strReplace);
        EffectRunner.putString(jsonBuilder, "type", "transaction");
        EffectRunner.putString(jsonBuilder, "platform", "custom");
        EffectRunner.putString(jsonBuilder, "transaction", "send message");
        EffectRunner.putString(jsonBuilder, "start_timestamp", instantNow.toString());
        // End is one millisecond after start, so the transaction has a non-zero duration.
        // Instant.toString gives ISO-8601 UTC, e.g. start ...00.000Z and end ...00.001Z.
        EffectRunner.putString(jsonBuilder, "timestamp", instantNow.plusMillis(1L).toString());
        EffectRunner.putString(jsonBuilder, "release", "2.140.1");
        EffectRunner.putString(jsonBuilder, "environment", "main");

        // Tags
        LinkedHashMap map = new LinkedHashMap();
        JsonElement element = (JsonElement) BoxLayout.putEntry("android", map, "process");
        jsonBuilder.put("tags", new JsonObject(map));

        // Contexts
        Map contextsMap = new LinkedHashMap();
        kotlinx.serialization.json.JsonObjectBuilder jsonBuilder2 = new kotlinx.serialization.json.JsonObjectBuilder();
        EffectRunner.putString(jsonBuilder2, "trace_id", context.getTraceId());
        EffectRunner.putString(jsonBuilder2, "span_id", context.getSpanId());
        EffectRunner.putString(jsonBuilder2, "op", "user.message.send");
        EffectRunner.putString(jsonBuilder2, "status", "ok");

        // data
        LinkedHashMap dataMap = new LinkedHashMap();
        JsonElement element2 = (JsonElement) BoxLayout.putEntry("bralafen-android", dataMap, "service.name");
        JsonElement element3 = (JsonElement) BoxLayout.putEntry("internal", dataMap, "sentry.kind");
        jsonBuilder2.put("data", new JsonObject(dataMap));

        // The trace entry ties this event to the same trace_id and span_id that the returned
        // context exposes.
        JsonElement element4 = (JsonElement) contextsMap.put("trace", jsonBuilder2.build());
        jsonBuilder.put("contexts", new JsonObject(contextsMap));
        ArrayList arrayList = new ArrayList();
        jsonBuilder.put("spans", new kotlinx.serialization.json.JsonArray(arrayList));

        // Three lines: envelope header with the event id, item header naming a transaction, then
        // the event JSON itself.
        SentryUpload.submit("{\"event_id\":\"" + strReplace + "\"}\n{\"type\":\"transaction\"}\n" + jsonBuilder.build());
        return context;
    }

    public static String newId() {
        // 16 random bytes, the 128-bit size of a Sentry trace id.
        byte[] bArr = new byte[16];
        random.nextBytes(bArr);
        return Hex.encode(bArr, "", new ByteFunction((byte) 7), 30);
    }

    public static String newSpanId() {
        // 8 random bytes, the 64-bit size of a Sentry span id.
        byte[] bArr = new byte[8];
        random.nextBytes(bArr);
        return Hex.encode(bArr, "", new ByteFunction((byte) 6), 30);
    }
}
