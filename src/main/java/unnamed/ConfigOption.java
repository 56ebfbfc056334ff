package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;

/** CameraX's UseCaseConfig options as the decompiled builders name them. */
public final class ConfigOption {
    public static final Config.Option CAPTURE_TYPE = UseCaseConfig.OPTION_CAPTURE_TYPE;

    private ConfigOption() {
    }
}
