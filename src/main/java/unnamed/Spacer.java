package unnamed;

/** Compose's Spacer(modifier) under this holder's name: SpacerView's body. */
public final class Spacer {
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        SpacerView.place(composer, modifier);
    }

    private Spacer() {
    }
}
