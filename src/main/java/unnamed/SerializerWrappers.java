/*
 * Wraps the library's nullable form of a serializer in the app's KSerializer spelling.
 */
package unnamed;

/** kotlinx.serialization.builtins.BuiltinSerializersKt. */
public class SerializerWrappers {
    public static KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
