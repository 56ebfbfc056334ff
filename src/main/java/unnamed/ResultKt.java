package unnamed;

/** kotlin.ResultKt.throwOnFailure: rethrows the failure a Result holds. */
public class ResultKt {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // Compose's painterResource(id) (a drawable of the app's resources).
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, ComposerAdapter.unwrap(composer), 0);
    }

    /** Compose's Modifier.testTag. */
    public static androidx.compose.ui.Modifier testTag(androidx.compose.ui.Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }

    /** Compose's AndroidView(factory, modifier, update): a platform view made by [factory], kept current by [update]. */
    public static void selectionSurface(kotlin.jvm.functions.Function1 factory, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 update, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, modifier, update, ComposerAdapter.unwrap(composer),
                changed, defaults);
    }

    /**
     * Compose's AndroidView(factory, modifier, onReset, onRelease, update) with no reset, as its restart
     * block (ScreenContentLambda4 kind 0) calls it: a platform view made by [factory], released by
     * [onRelease], kept current by [update].
     */
    public static void ActionRow(kotlin.jvm.functions.Function1 factory, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 onRelease, kotlin.jvm.functions.Function1 update, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, modifier, null, onRelease, update,
                ComposerAdapter.unwrap(composer), changed & 1, 0);
    }
}
