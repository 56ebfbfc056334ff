package unnamed;

/** R8 merged these: kotlinx.serialization's BuiltinSerializersKt.getNullable. */
public class mi3 {
    public static KSerializer y(kotlinx.serialization.KSerializer serializer) {
        return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
