package unnamed;

/** Compose's testTag modifier under this holder's name. */
public final class LayoutHelpers {
    public static androidx.compose.ui.Modifier testTag(androidx.compose.ui.Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }

    private LayoutHelpers() {
    }
}
