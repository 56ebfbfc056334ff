/*
 * Holds a single androidx camera Config in a final field set at construction.
 */
package unnamed;

import androidx.camera.core.impl.Config;

public final class ConfigHolder {

    public final Config config;

    public ConfigHolder(Config config) {
        this.config = config;
    }
}
