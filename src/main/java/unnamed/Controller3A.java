package unnamed;

import java.util.List;

/** A camera graph's 3A controller (camera-pipe's Controller3A): applies new modes and metering regions; null leaves one as it is. */
public interface Controller3A {
    Awaitable update3A(TextStyleParams aeMode, ColorParams afMode, ShapeParams awbMode, Object flashMode, List aeRegions, List afRegions,
            List awbRegions);
}
