/*
 * Wraps kotlinx.serialization's nullable form of a serializer in SerializerAdapter, so callers get
 * this program's KSerializer type back.
 */
package unnamed;

/** kotlinx.serialization.builtins.BuiltinSerializersKt. */
public class BuiltinSerializersKt {
    public static KSerializer getNullable(kotlinx.serialization.KSerializer serializer) {
        return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
