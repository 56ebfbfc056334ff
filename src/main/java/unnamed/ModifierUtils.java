package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier.background(color, shape) under the name the agent method rows call. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierFunctions.background(modifier, color, shape);
    }

    /** rememberScrollState() (SheetKt2's body) under this holder's name. */
    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return SheetKt2.rememberScrollState(composer);
    }

    /** Modifier.verticalScroll(state, enabled) (SheetKt2's body) under this holder's name. */
    public static Modifier verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return SheetKt2.verticalScroll(modifier, state, enabled);
    }

    /** ColumnScope.AnimatedVisibility (SheetKt2's body); a null modifier is the default one. */
    public static void animatedVisibility(androidx.compose.foundation.layout.ColumnScope scope, boolean visible, Modifier modifier,
            androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SheetKt2.AnimatedVisibility(scope, visible, modifier != null ? modifier : Modifier.Companion, enter, exit, label, content,
                composer, changed, defaults);
    }
}
