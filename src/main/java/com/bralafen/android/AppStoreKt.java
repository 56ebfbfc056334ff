/*
 * Builds a JSON object of string values from key/value pairs, keeping the order of the arguments.
 */
package com.bralafen.android;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class AppStoreKt {

    // Builds a body object from key/value pairs, skipping pairs whose value is null.
    public static final JsonObject body(Pair... pairs) {
        Map map = new LinkedHashMap();
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            // Each second value is cast to String, so a non-String value throws
            // ClassCastException.
            String value = (String) pair.getSecond();
            if (value != null) {
                JsonPrimitive jsonPrimitive = JsonElementKt.JsonPrimitive(value);
                // A repeated key keeps its first position but takes the last non-null value; for
                // example, ("a","1"),("a","2") gives {"a":"2"}.
                JsonElement put = (JsonElement) map.put(key, jsonPrimitive);
            }
        }
        return new JsonObject(map);
    }
}
