package unnamed;

/** Compose's semantics onClick(label, action) under this holder's name. */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static void launch(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, String label, kotlin.jvm.functions.Function0 action) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick(receiver, label, action);
    }
}
