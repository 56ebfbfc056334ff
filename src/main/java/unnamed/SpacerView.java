package unnamed;

/** Compose's Spacer(modifier) as R8 outlined it. */
public final class SpacerView {
    public static void place(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        NodeDrawer.Spacer(0, composer, modifier);
    }

    private SpacerView() {
    }
}
