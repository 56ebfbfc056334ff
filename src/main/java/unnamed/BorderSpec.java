package unnamed;

/** R8 merged these: kotlinx.serialization's BuiltinSerializersKt.getNullable. */
public class BorderSpec {
    public static KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }

    public static KSerializer getNullable(kotlinx.serialization.KSerializer serializer) {
        return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
