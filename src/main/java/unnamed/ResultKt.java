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
}
