package unnamed;

/** kotlinx.serialization.json's JsonElementKt: the element casts and primitive readers. */
public class ElementFactory {
    public static kotlinx.serialization.json.JsonObject asObject(kotlinx.serialization.json.JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonObject(element);
    }

    public static kotlinx.serialization.json.JsonObject asElement(kotlinx.serialization.json.JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonObject(element);
    }

    public static kotlinx.serialization.json.JsonObject toObject(kotlinx.serialization.json.JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonObject(element);
    }

    public static kotlinx.serialization.json.JsonObject asMap(kotlinx.serialization.json.JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonObject(element);
    }

    public static kotlinx.serialization.json.JsonPrimitive asValue(kotlinx.serialization.json.JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element);
    }

    public static kotlinx.serialization.json.JsonPrimitive asPrimitive(kotlinx.serialization.json.JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element);
    }

    public static kotlinx.serialization.json.JsonPrimitive primitive(kotlinx.serialization.json.JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element);
    }

    public static Number asNumber(kotlinx.serialization.json.JsonPrimitive element) {
        return kotlinx.serialization.json.JsonElementKt.getLong(element);
    }

    public static Long asLong(kotlinx.serialization.json.JsonPrimitive element) {
        return kotlinx.serialization.json.JsonElementKt.getLong(element);
    }

    public static Boolean booleanOrNull(kotlinx.serialization.json.JsonPrimitive element) {
        return kotlinx.serialization.json.JsonElementKt.getBooleanOrNull(element);
    }

    /** The Json these readers parse with by default. */
    public static final kotlinx.serialization.json.Json DEFAULT = kotlinx.serialization.json.Json.Default;

    public static final kotlinx.serialization.json.Json DEFAULTS = kotlinx.serialization.json.Json.Default;

    public static kotlinx.serialization.json.JsonPrimitive ofString(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static kotlinx.serialization.json.JsonPrimitive primitive(Boolean value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    /** The element as a primitive (JsonElement.jsonPrimitive), as the computer card reads hello's flags. */
    public static kotlinx.serialization.json.JsonPrimitive unwrap(kotlinx.serialization.json.JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element);
    }

    public static boolean asBoolean(kotlinx.serialization.json.JsonPrimitive element) {
        return kotlinx.serialization.json.JsonElementKt.getBoolean(element);
    }

    public static kotlinx.serialization.json.JsonPrimitive ofNumber(Number value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static kotlinx.serialization.json.JsonPrimitive ofLong(long value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static kotlinx.serialization.json.JsonPrimitive ofBoolean(Boolean value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static kotlinx.serialization.json.JsonPrimitive fromString(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    /** kotlinx.serialization's JsonPrimitive.longOrNull. */
    public static Long longOrNull(kotlinx.serialization.json.JsonPrimitive primitive) {
        return kotlinx.serialization.json.JsonElementKt.getLongOrNull(primitive);
    }

    public static kotlinx.serialization.json.JsonObject h(kotlinx.serialization.json.JsonElement element) {
        return asObject(element);
    }

    public static kotlinx.serialization.json.JsonPrimitive i(kotlinx.serialization.json.JsonElement element) {
        return asPrimitive(element);
    }

    public static Boolean e(kotlinx.serialization.json.JsonPrimitive element) {
        return booleanOrNull(element);
    }

    /** JsonPrimitive(String): the string as a JSON value. */
    public static kotlinx.serialization.json.JsonPrimitive primitive(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    /** JsonNull, which a primitive is checked against before its content is read. */
    public static final kotlinx.serialization.json.JsonNull valueKind = kotlinx.serialization.json.JsonNull.INSTANCE;

    /** Kotlin's JsonPrimitive.intOrNull: the primitive's content as an Int, or null when it is not one. */
    public static Integer f(kotlinx.serialization.json.JsonPrimitive primitive) {
        return kotlinx.serialization.json.JsonElementKt.getIntOrNull(primitive);
    }
}
