/*
 * Converts strings and numbers to JSON primitives and reads them back: i views an element as a
 * primitive, and l reads its content as a long.
 */
package unnamed;

/** kotlinx.serialization.json's JsonElementKt: primitives from values and back. */
public class l42 {
    public static kotlinx.serialization.json.JsonPrimitive c(String element) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(element);
    }

    public static kotlinx.serialization.json.JsonPrimitive b(Number element) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(element);
    }

    public static Number l(kotlinx.serialization.json.JsonPrimitive element) {
        // getLong throws when the content is not a valid long; the result is boxed as a Number.
        return kotlinx.serialization.json.JsonElementKt.getLong(element);
    }

    public static kotlinx.serialization.json.JsonPrimitive i(kotlinx.serialization.json.JsonElement element) {
        // getJsonPrimitive throws IllegalArgumentException when the element is an object or an
        // array.
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element);
    }
}
