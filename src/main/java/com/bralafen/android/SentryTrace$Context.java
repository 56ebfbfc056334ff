/*
 * Holds a trace id and a span id drawn at construction from SentryTrace's random source. It
 * exposes them as a JSON object with trace_id and span_id, and as a header string.
 */
package com.bralafen.android;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import unnamed.BoxLayout;
import unnamed.Helpers;

public final class SentryTrace$Context {
    private final String spanId;
    private final String traceId;

    public SentryTrace$Context() {
        String strNewId = SentryTrace.newId();
        String strNewSpanId = SentryTrace.newSpanId();
        this.traceId = strNewId;
        this.spanId = strNewSpanId;
    }

    public final String getSpanId() {
        return this.spanId;
    }

    public final String getTraceId() {
        return this.traceId;
    }

    public final JsonObject eventTrace() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonElement element = (JsonElement) BoxLayout.putEntry(this.traceId, linkedHashMap, "trace_id");
        JsonElement element2 = (JsonElement) BoxLayout.putEntry(this.spanId, linkedHashMap, "span_id");
        return new JsonObject(linkedHashMap);
    }

    public final String getHeader() {
        // Format is traceId-spanId-1, where the trailing 1 is the sampled flag of the sentry-trace
        // header.
        return Helpers.concat4(this.traceId, "-", this.spanId, "-1");
    }
}
