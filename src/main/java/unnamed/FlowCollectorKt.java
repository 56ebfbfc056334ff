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

    /**
     * The restart of LifecycleResumeEffect's body (LifecycleResumeEffectImpl(owner, scope, effects)), which is
     * private: hands on to LifecycleResumeEffect keyed by the scope. Only the force bit of the flags is kept,
     * as the public function's parameters stand in another order.
     */
    public static void collectWithLifecycle(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.compose.LifecycleResumePauseEffectScope scope,
            kotlin.jvm.functions.Function1 effects, androidx.compose.runtime.Composer composer, int changed) {
        androidx.lifecycle.compose.LifecycleEffectKt.LifecycleResumeEffect(scope, owner, effects, ComposerAdapter.unwrap(composer), changed & 1, 0);
    }

    /**
     * The restart of a two-key LifecycleResumeEffect(key1, key2, owner, effects), under the name its
     * restart block (ScreenContentLambda4 kind 8) calls; hands on to the public function.
     */
    public static void ToggleContent(Boolean key1, Object key2, androidx.lifecycle.LifecycleOwner owner,
            kotlin.jvm.functions.Function1 effects, androidx.compose.runtime.Composer composer, int changed) {
        androidx.lifecycle.compose.LifecycleEffectKt.LifecycleResumeEffect(key1, key2, owner, effects, ComposerAdapter.unwrap(composer), changed, 0);
    }
}
