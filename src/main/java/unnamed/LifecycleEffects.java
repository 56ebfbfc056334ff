package unnamed;

/** Compose's lifecycle and back effects under this holder's spellings (LifecycleEventEffect, BackHandler). */
public final class LifecycleEffects {
    /** LifecycleEventEffect(event, owner, onEvent); a null owner is the default, LocalLifecycleOwner's. */
    public static void onEvent(androidx.lifecycle.Lifecycle.Event event, androidx.lifecycle.LifecycleOwner owner,
            kotlin.jvm.functions.Function0 onEvent, androidx.compose.runtime.Composer composer, int changed) {
        androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(event, owner, onEvent, ComposerAdapter.unwrap(composer), changed,
                owner == null ? 2 : 0);
    }

    /** BackHandler(enabled, onBack). */
    public static void backHandler(int changed, int defaults, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer,
            boolean enabled) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, ComposerAdapter.unwrap(composer), changed, defaults);
    }

    private LifecycleEffects() {
    }
}
