package unnamed;

/** Compose's AndroidView under the artifact view's spelling (see ViewInterop). */
public final class AndroidViewHost {
    public static void hostView(SingleArgFunction factory, androidx.compose.ui.Modifier modifier, SingleArgFunction release,
            SingleArgFunction update, androidx.compose.runtime.Composer composer, int changed) {
        ViewInterop.androidView(factory, modifier, release, update, composer, changed);
    }

    private AndroidViewHost() {
    }
}
