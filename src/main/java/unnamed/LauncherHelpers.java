/*
 * Registers an activity-result launcher through Compose's rememberLauncherForActivityResult. It
 * wraps the launcher in a PermissionLauncher that is remembered in the next slot, so the wrapper
 * survives recomposition along with the launcher.
 */
package unnamed;

/** rememberLauncherForActivityResult(contract, onResult), wrapped as the permission requests call it. */
public final class LauncherHelpers {
    public static PermissionLauncher rememberLauncher(androidx.activity.result.contract.ActivityResultContract contract,
            kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer composer, int changed) {
        // The library calls and slot reads below all need Compose's own composer, so the program's
        // composer is unwrapped once.
        androidx.compose.runtime.Composer real = ComposerAdapter.unwrap(composer);
        androidx.activity.result.ActivityResultLauncher launcher =
                androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, real, changed);
        // A new wrapper is made only when the launcher instance changed or nothing was remembered
        // yet, so callers keep one PermissionLauncher per launcher.
        boolean changedLauncher = real.changed(launcher);
        Object remembered = real.rememberedValue();
        if (changedLauncher || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new PermissionLauncher(launcher);
            real.updateRememberedValue(remembered);
        }
        return (PermissionLauncher) remembered;
    }

    private LauncherHelpers() {
    }
}
