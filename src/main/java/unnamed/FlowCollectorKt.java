package unnamed;

/** An R8-merged holder of library functions; members are added as their callers need them. */
public final class FlowCollectorKt {
    /** Compose's painterResource(id): the drawable or vector resource as a Painter. */
    public static androidx.compose.ui.graphics.painter.Painter loadPainter(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, ComposerAdapter.unwrap(composer), 0);
    }

    private FlowCollectorKt() {
    }
}
