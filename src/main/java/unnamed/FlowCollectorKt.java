package unnamed;

/** An R8-merged holder of library functions; members are added as their callers need them. */
public final class FlowCollectorKt {
    /** Compose's painterResource(id): the drawable or vector resource as a Painter. */
    public static androidx.compose.ui.graphics.painter.Painter loadPainter(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, ComposerAdapter.unwrap(composer), 0);
    }

    private FlowCollectorKt() {
    }

    /** LifecycleEventEffect(event, owner, onEvent); see LifecycleEffects.onEvent. */
    public static void onLifecycleEvent(androidx.lifecycle.Lifecycle.Event event, androidx.lifecycle.LifecycleOwner owner,
            kotlin.jvm.functions.Function0 onEvent, androidx.compose.runtime.Composer composer, int changed) {
        LifecycleEffects.onEvent(event, owner, onEvent, composer, changed);
    }

    /** painterResource(id) under another of its names. */
    public static androidx.compose.ui.graphics.painter.Painter G(Integer id, androidx.compose.runtime.Composer composer) {
        return loadPainter(id, composer);
    }
}
