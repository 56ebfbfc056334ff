/*
 * Declares one creation method taking a key and a continuation lambda. It also provides three
 * static helpers that wrap a string, a boolean or a number as a JSON primitive.
 */
package unnamed;

public interface ValueFactory {

    Object create(ValueKey key, ContinuationLambda continuationLambda);

    /** kotlinx.serialization's JsonPrimitive(String): an analytics property's string value. */
    static kotlinx.serialization.json.JsonPrimitive ofString(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    /** JsonPrimitive(Boolean). */
    static kotlinx.serialization.json.JsonPrimitive ofBoolean(Boolean value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    /** JsonPrimitive(Number), for counts. */
    static kotlinx.serialization.json.JsonPrimitive ofInt(Number value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }
}
