package unnamed;

/** Compose's Spacer(modifier): SpacerView's body under this holder's name. */
public final class Spacers {
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        SpacerView.place(composer, modifier);
    }

    private Spacers() {
    }
}
