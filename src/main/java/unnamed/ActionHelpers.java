package unnamed;

import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.List;

/** Compose's semantics properties (SemanticsPropertiesKt) as a row's semantics block sets them. */
public final class ActionHelpers {
    /** The row heads the section below it (heading()). */
    public static void begin(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.heading(receiver);
    }

    public static void setTitle(SemanticsPropertyReceiver receiver, String title) {
        SemanticsPropertiesKt.setContentDescription(receiver, title);
    }

    public static void setSubtitle(SemanticsPropertyReceiver receiver, String state) {
        SemanticsPropertiesKt.setStateDescription(receiver, state);
    }

    public static void setActions(SemanticsPropertyReceiver receiver, List<CustomAccessibilityAction> actions) {
        SemanticsPropertiesKt.setCustomActions(receiver, actions);
    }

    /** onClick(label, action): the label names what a tap does. */
    public static void setOverflow(SemanticsPropertyReceiver receiver, String label, kotlin.jvm.functions.Function0<Boolean> action) {
        SemanticsPropertiesKt.onClick(receiver, label, action);
    }
}
