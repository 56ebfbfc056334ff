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

    public static LazyAdapter slot(Enum mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyAdapter.lazy(mode, initializer);
    }

    /** JsonObjectBuilder.put(key, value) for a string value; returns the element it replaced. */
    public static kotlinx.serialization.json.JsonElement putField(kotlinx.serialization.json.JsonObjectBuilder builder, String key, String value) {
        return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }
}
