package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** kotlinx's JsonObjectBuilder: the entries put so far (b = put(key, element)), a = build(). */
public final class c52 extends java.util.LinkedHashMap<String, JsonElement> {
    public JsonElement b(JsonElement element, String key) {
        return put(key, element);
    }

    public JsonObject a() {
        return new JsonObject(this);
    }
}
