package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A remembered launcher for an activity result (Compose's rememberLauncherForActivityResult), as the
 * permission requests call it: launch(input), or requestPermissions(permission) for a permission contract.
 */
public final class PermissionLauncher {
    public final ActivityResultLauncher launcher;

    public PermissionLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }

    public void requestPermissions(String permission) {
        launch(permission);
    }
}
