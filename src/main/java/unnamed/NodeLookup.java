package unnamed;

/** R8 merged these: kotlinx.serialization's BuiltinSerializersKt.getNullable. */
public class NodeLookup {
    public static KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
