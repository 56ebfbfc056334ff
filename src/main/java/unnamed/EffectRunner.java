package unnamed;

/** R8 merged these: kotlin.LazyKt.lazy; kotlinx.serialization's nullable. */
public class EffectRunner {
    public static LazyAdapter lazy(Enum mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyAdapter.lazy(mode, initializer);
    }

    public static LazyAdapter createLazy(Enum mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyAdapter.lazy(mode, initializer);
    }

    public static KSerializer wrapNullable(kotlinx.serialization.KSerializer serializer) {
        return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
