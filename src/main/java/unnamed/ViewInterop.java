package unnamed;

/** Compose's AndroidView under this holder's spellings; the default bits are AndroidView's own. */
public final class ViewInterop {
    public static void androidView(Object factory, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 update,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) factory, modifier, update,
                ComposerAdapter.unwrap(composer), changed, defaults);
    }

    /** AndroidView(factory, modifier, onRelease = release, update = update): onReset (bit 4) left at its default. */
    public static void androidView(Object factory, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 release,
            kotlin.jvm.functions.Function1 update, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) factory, modifier, null, release, update,
                ComposerAdapter.unwrap(composer), changed, 4);
    }

    private ViewInterop() {
    }

    /** Modifier.onSizeChanged(onSize): onSize gets the size in pixels, width and height packed in a Long (width high). */
    public static androidx.compose.ui.Modifier observe(androidx.compose.ui.Modifier modifier, SingleArgFunction onSize) {
        return ScreenCanvasParts.onSize(modifier, onSize);
    }
}
