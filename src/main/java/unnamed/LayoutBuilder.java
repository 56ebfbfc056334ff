package unnamed;

import java.util.List;

/** Controller3A.update3A with Kotlin's defaults: each bit of mask nulls the matching argument (8 is the flash mode). */
public final class LayoutBuilder {
    private LayoutBuilder() {
    }

    public static Awaitable create(Controller3A controller, TextStyleParams aeMode, ColorParams afMode, ShapeParams awbMode, Object flashMode,
            List aeRegions, List afRegions, List awbRegions, int mask) {
        return controller.update3A((mask & 1) != 0 ? null : aeMode, (mask & 2) != 0 ? null : afMode, (mask & 4) != 0 ? null : awbMode,
                (mask & 8) != 0 ? null : flashMode, (mask & 16) != 0 ? null : aeRegions, (mask & 32) != 0 ? null : afRegions,
                (mask & 64) != 0 ? null : awbRegions);
    }
}
