package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;

/** CameraX's ImageOutputConfig options as the decompiled configs name them. */
public interface DefaultKeys {
    Config.Option MIRROR_MODE = ImageOutputConfig.OPTION_MIRROR_MODE;
}
