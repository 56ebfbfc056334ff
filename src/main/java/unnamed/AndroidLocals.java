/*
 * Hands the rest of the code Compose's current-context and current-configuration locals as static
 * fields, read once when the class loads.
 */
package unnamed;

/** Compose's Android composition locals (AndroidCompositionLocals_androidKt) under this holder's names. */
public final class AndroidLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_CONTEXT =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    /**
     * Typed as a plain CompositionLocal, so code can read the configuration through it but cannot
     * provide one.
     */
    public static final androidx.compose.runtime.CompositionLocal CONFIGURATION =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private AndroidLocals() {
    }
}
