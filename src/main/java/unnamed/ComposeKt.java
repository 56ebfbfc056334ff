package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's materializeModifier (ComposedModifierKt) under this holder's names. */
public final class ComposeKt {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerAdapter.unwrap(composer), modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerAdapter.unwrap(composer), modifier);
    }

    public static Modifier selectable(Modifier modifier, boolean selected, RoleSpec role, Object onClick) {
        return ModifierFunctions.selectable(modifier, selected, role, onClick);
    }

    private ComposeKt() {
    }

    /** Padding on the given modifier (from the Modifier companion when handed Objects2.U); 2 in mask leaves vertical at 0. */
    public static androidx.compose.ui.Modifier N(Object companion, float horizontal, float vertical, int mask) {
        return ComposerPanelCalls.paddingOf(companion instanceof androidx.compose.ui.Modifier ? (androidx.compose.ui.Modifier) companion : androidx.compose.ui.Modifier.Companion, horizontal, (mask & 2) != 0 ? 0f : vertical);
    }
}
