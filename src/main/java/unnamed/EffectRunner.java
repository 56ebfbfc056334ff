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

    /** lazy under the name R8 gave the merged pair (a payload's child serializers). */
    public static LazyAdapter wrapNullable(Enum mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyAdapter.lazy(mode, initializer);
    }

    public static LazyAdapter slot(Enum mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyAdapter.lazy(mode, initializer);
    }

    /** JsonObjectBuilder.put(key, value) for a string value; returns the element it replaced. */
    public static kotlinx.serialization.json.JsonElement putField(kotlinx.serialization.json.JsonObjectBuilder builder, String key, String value) {
        return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    // Compose's DisposableEffect and LaunchedEffect, which R8 merged here; the changed flags, always
    // 0, were dropped.

    public static void run(Object key, Object effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, disposableEffect(effect), ComposerAdapter.unwrap(composer), 0);
    }

    public static void disposableEffect(Object key, Object effect, androidx.compose.runtime.Composer composer) {
        run(key, effect, composer);
    }

    public static void DisposableEffect(Object key1, Object key2, Object effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, disposableEffect(effect), ComposerAdapter.unwrap(composer), 0);
    }

    public static void launchedEffect(Object block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, suspendBlock(block), ComposerAdapter.unwrap(composer), 0);
    }

    public static void launchEffect(Object block, androidx.compose.runtime.Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    public static void launch(Object block, androidx.compose.runtime.Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    public static void LaunchedEffect(Object block, androidx.compose.runtime.Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    private static kotlin.jvm.functions.Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult> disposableEffect(Object effect) {
        return scope -> (androidx.compose.runtime.DisposableEffectResult) ComposerAdapter.invoke(effect, scope);
    }

    private static kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> suspendBlock(Object block) {
        return (scope, continuation) -> ComposerAdapter.invoke(block, scope, continuation);
    }

    /** kotlin.comparisons' compareValues: nulls first, then natural order. */
    public static int compareLongs(Long first, Long second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static void runEffect(Object block, androidx.compose.runtime.Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    /** kotlin.comparisons' compareValues: nulls first, then natural order. */
    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static kotlinx.serialization.json.JsonElement put(kotlinx.serialization.json.JsonObjectBuilder builder, String key, String value) {
        return putField(builder, key, value);
    }

    public static androidx.compose.ui.Modifier offset(androidx.compose.ui.Modifier modifier, float x, float y, int mask) {
        return ModifierFunctions.offset(modifier, x, y, mask);
    }

    /** JsonObjectBuilder.put(key, value) for a string value. */
    public static kotlinx.serialization.json.JsonElement putString(kotlinx.serialization.json.JsonObjectBuilder builder, String key, String value) {
        return putField(builder, key, value);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, suspendBlock(block), ComposerAdapter.unwrap(composer), 0);
    }

    public static void launchedEffectPair(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) {
        launchedEffect(key1, key2, block, composer);
    }

    /** rememberCoroutineScope's scope; the caller remembers it. */
    public static kotlinx.coroutines.CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, ComposerAdapter.unwrap(composer));
    }

    /** DisposableEffect(key1, key2, effect), as AnimationTransition.Content calls it. */
    public static void launchEffect(Object key1, Object key2, Object effect, androidx.compose.runtime.Composer composer) {
        DisposableEffect(key1, key2, effect, composer);
    }

    /** Kotlin's Throwable.addSuppressed. */
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(error, suppressed);
    }

    /** rememberScope under another of its names. */
    public static kotlinx.coroutines.CoroutineScope z(androidx.compose.runtime.Composer composer) {
        return rememberScope(composer);
    }

    /**
     * Compose's alignPopupAxis for a context menu popup: the popup's start on one axis, placed at
     * position when it fits toward the end (with close affinity: left in LTR, top), else ending at
     * position, else aligned to the window's edge; a popup as long as the window starts at its edge.
     */
    public static int resolveOffset(int position, int popupLength, int windowLength, boolean closeAffinity) {
        if (popupLength >= windowLength) {
            return closeAffinity ? 0 : windowLength - popupLength;
        }
        if (fitsBeforePosition(windowLength - position, popupLength, windowLength, closeAffinity)) {
            return closeAffinity ? position : position - popupLength;
        }
        if (fitsBeforePosition(position, popupLength, windowLength, closeAffinity)) {
            return closeAffinity ? position - popupLength : position;
        }
        return closeAffinity ? windowLength - popupLength : 0;
    }

    private static boolean fitsBeforePosition(int position, int popupLength, int windowLength, boolean closeAffinity) {
        return closeAffinity ? popupLength <= position : windowLength - popupLength > position;
    }

    /** A job's state as a waiter is resumed with it (kotlinx's unboxState): no state here is boxed, so it is the state itself. */
    public static Object box(Object state) {
        return state;
    }

    /**
     * Compose's ContextMenuColumnBuilder(modifier, colors, block) (internal there), as the copied text
     * context menu calls it: the menu's column with the items the block adds to Compose's menu scope;
     * defaults bit 1 is the empty modifier, bit 2 Compose's default colours.
     */
    public static void run(Object modifier, Object colors, Object block, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt.ContextMenuColumnBuilder(
                (defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) modifier,
                (defaults & 2) != 0 ? androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt.getDefaultContextMenuColors()
                        : (androidx.compose.foundation.contextmenu.ContextMenuColors) colors,
                scope -> {
                    ComposerAdapter.invoke(block, scope);
                    return kotlin.Unit.INSTANCE;
                },
                ComposerAdapter.unwrap(composer), changed, 0);
    }

    /**
     * Compose's ProvideDefaultTextContextMenuDropdown(modifier, content) (internal there), as ColorKt.surface
     * is called with the dropdown provider's composition local (R8 dropped the menu, Compose's own): the
     * content's changed bits move from the fourth argument's place to the second's.
     */
    public static void provideTextContextMenu(androidx.compose.ui.Modifier modifier, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(
                modifier, (kotlin.jvm.functions.Function2) content, ComposerAdapter.unwrap(composer), changed & 14 | changed >> 6 & 112);
    }
}
