package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.internal.TargetConfig;

/** CameraX's TargetConfig options: the class a config targets and its name. */
public final class ConfigKeys {
    public static final Config.Option TARGET_CLASS = TargetConfig.OPTION_TARGET_CLASS;
    public static final Config.Option TARGET_NAME = TargetConfig.OPTION_TARGET_NAME;

    private ConfigKeys() {
    }
}
