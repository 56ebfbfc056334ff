package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's materializeModifier (ComposedModifierKt) under this holder's names. */
public final class rx2 {
    public static Modifier R(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerAdapter.unwrap(composer), modifier);
    }

    /** kotlin.io's closeFinally (use's close with the failure attached) under this holder's letter. */
    public static void o(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    private rx2() {
    }

    /** kotlinx.coroutines' launch (ComposeUtils.launch) under this holder's name. */
    public static kotlinx.coroutines.Job N(Object scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, Object block, int mask) {
        return ComposeUtils.launch(scope, context, start, block, mask);
    }

    /** Compose's Modifier.composed: factory gets the modifier, the composer (wrapped) and the changed flags. */
    public static Modifier p(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return androidx.compose.ui.ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(),
                (kotlin.jvm.functions.Function3<Modifier, androidx.compose.runtime.Composer, Integer, Modifier>) (m, c, changed) -> (Modifier) factory.invoke(m, ComposerAdapter.of(c), changed));
    }
}
