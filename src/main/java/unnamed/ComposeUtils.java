/*
 * Gathers forwarding helpers: seven names that materialize a modifier by unwrapping the composer
 * through ComposerAdapter and calling materializeModifier, a selectable modifier, Kotlin's
 * closeFinally, and a coroutine launch that fills in defaults from a bit mask. N, o and
 * ComposeModifier are further aliases that call launch, closeFinally and materialize respectively.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's materializeModifier (ComposedModifierKt) under this holder's names. */
public final class ComposeUtils {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerAdapter.unwrap(composer), modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerAdapter.unwrap(composer), modifier);
    }

    public static Modifier R(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerAdapter.unwrap(composer), modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerAdapter.unwrap(composer), modifier);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerAdapter.unwrap(composer), modifier);
    }

    public static Modifier materializeScoped(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerAdapter.unwrap(composer), modifier);
    }

    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerAdapter.unwrap(composer), modifier);
    }

    public static Modifier selectable(Modifier modifier, boolean selected, RoleSpec role, Object onClick) {
        return ModifierFunctions.selectable(modifier, selected, role, onClick);
    }

    private ComposeUtils() {
    }

    /** kotlin.io's closeFinally: closes, adding a close failure to the cause as suppressed. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        // With a null cause, a failure from close propagates unchanged; a null closeable is left
        // alone.
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void o(java.io.Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /**
     * kotlinx.coroutines' launch on [scope]; mask bit 1 leaves the context and bit 2 the start at
     * their defaults, as Kotlin's launch$default reads them.
     */
    public static kotlinx.coroutines.Job launch(Object scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, Object block, int mask) {
        // Worked masks: 0 uses the given context and start; 1 swaps in EmptyCoroutineContext but
        // keeps the given start; 3 ignores both and uses CoroutineStart.DEFAULT, which schedules
        // the coroutine at once through its context. A non-null scope that is not a
        // CoroutineScope, or a block that is not a Function2, fails with ClassCastException before
        // anything is launched.
        return kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope,
                (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, (kotlin.jvm.functions.Function2) block);
    }

    /** launch under another of its names. */
    public static kotlinx.coroutines.Job N(Object scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** materialize under another of its names. */
    public static Modifier ComposeModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }
}
