package unnamed;

import androidx.camera.core.impl.OptionsBundle;

/** CameraX's immutable OptionsBundle made from a MutableLocalMap: a copy of its options at that moment. */
public final class LocalMapResult {
    private LocalMapResult() {
    }

    public static OptionsBundle from(MutableLocalMap map) {
        return OptionsBundle.from(map.config);
    }

    public static OptionsBundle snapshot(MutableLocalMap map) {
        return from(map);
    }
}
