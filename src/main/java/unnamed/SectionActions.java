package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Compose's semantics properties as SettingsSectionBuilder's semantics block sets them. */
public final class SectionActions {
    private SectionActions() {
    }

    /** What the element is read as (contentDescription): the bot's name, or the given label. */
    public static void applySubject(SemanticsPropertyReceiver receiver, String subject) {
        SemanticsPropertiesKt.setContentDescription(receiver, subject);
    }
}
