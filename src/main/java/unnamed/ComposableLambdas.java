package unnamed;

/** Compose's padding modifiers (sizes in dp) and rememberComposableLambda under this holder's names. */
public final class ComposableLambdas {
    public static jh0 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda.remember(key, block, ComposerAdapter.unwrap(composer));
    }

    public static jh0 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda.remember(key, block, ComposerAdapter.unwrap(composer));
    }

    private ComposableLambdas() {
    }
}
