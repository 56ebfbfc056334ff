package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;

/**
 * CameraX's mutable options bundle under the decompiled spellings. It wraps the real MutableConfig,
 * so a builder's own bundle (ImageAnalysis.Builder's, a fresh MutableOptionsBundle) is read and
 * written in place.
 */
public final class MutableLocalMap {
    public final MutableConfig config;

    public MutableLocalMap(MutableConfig config) {
        this.config = config;
    }

    public static MutableLocalMap create() {
        return new MutableLocalMap(MutableOptionsBundle.create());
    }

    public Object retrieve(Config.Option key, Object valueIfMissing) {
        return this.config.retrieveOption(key, valueIfMissing);
    }

    public void insert(Config.Option key, Object value) {
        this.config.insertOption(key, value);
    }

    public void insertWithPriority(Config.Option key, Config.OptionPriority priority, Object value) {
        this.config.insertOption(key, priority, value);
    }
}
