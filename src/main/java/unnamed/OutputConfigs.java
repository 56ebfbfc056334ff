/*
 * Exposes CameraX's resolution-selector option key and its config validation as static members
 * under this holder's names.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;

/** CameraX's ImageOutputConfig statics under the decompiled spellings. */
public final class OutputConfigs {
    public static final Config.Option resolutionSelectorOption = ImageOutputConfig.OPTION_RESOLUTION_SELECTOR;

    private OutputConfigs() {
    }

    public static void checkConfig(ImageOutputConfig config) {
        // Whatever validateConfig throws reaches the caller; nothing is caught here.
        ImageOutputConfig.validateConfig(config);
    }
}
