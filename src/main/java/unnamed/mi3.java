package unnamed;

/** R8 merged these: kotlinx.serialization's BuiltinSerializersKt.getNullable. */
public class mi3 {
    public static KSerializer y(kotlinx.serialization.KSerializer serializer) {
        return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }

    // Compose's RecomposeScopeImplKt.updateChangedFlags, which R8 merged here.
    public static int P(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
