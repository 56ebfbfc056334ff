package unnamed;

/** R8 merged these: kotlin.LazyKt.lazy. */
public class au0 {
    public static LazyAdapter Q(Enum mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyAdapter.lazy(mode, initializer);
    }

    public static LazyAdapter lazy(Enum mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyAdapter.lazy(mode, initializer);
    }

    /** kotlinx's JsonObjectBuilder.put(key, value) for a string: the builder's entries are a map. */
    public static kotlinx.serialization.json.JsonElement Y(java.util.Map builder, String key, String value) {
        return (kotlinx.serialization.json.JsonElement) builder.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    /** LaunchedEffect(key, block). */
    public static void f(ol1 block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, ComposerAdapter.unwrap(composer), 0);
    }

    /** rememberCoroutineScope's scope: a coroutine scope tied to the composition (Compose's createCompositionCoroutineScope). */
    public static kotlinx.coroutines.CoroutineScope z(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, ComposerAdapter.unwrap(composer));
    }

    /** DisposableEffect under another of its names. */
    public static void c(Object key, Object effect, androidx.compose.runtime.Composer composer) {
        EffectRunner.disposableEffect(key, effect, composer);
    }

    /** kotlin.comparisons.compareBy(vararg selectors). */
    @SuppressWarnings("unchecked")
    public static java.util.Comparator w(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }
}
