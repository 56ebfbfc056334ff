package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's semantics modifier as its one caller names it: a(modifier, properties) is modifier.semantics(false, properties). */
public final class Modifier2Kt {
    private Modifier2Kt() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier a(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, properties);
    }
}
