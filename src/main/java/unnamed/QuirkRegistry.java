package unnamed;

import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

/** CameraX core's device quirks: instance is the loaded set that DeviceQuirks.get looks in. */
public final class QuirkRegistry {
    public static final Quirks instance = DeviceQuirks.getAll();
}
