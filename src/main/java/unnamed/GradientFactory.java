/*
 * Builds Android linear, radial and sweep shaders from points packed into longs and from long
 * color arrays, through one shared instance.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory instance = new GradientFactory();

    /**
     * Each point long holds the x float bits in the high 32 bits and y in the low 32, so packing
     * 10f and 20f this way gives the point (10, 20).
     */
    public final LinearGradient createLinearGradient(long start, long end, long[] colors, float[] stops, int tileMode) {
        return new LinearGradient(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (end >> 32)),
                Float.intBitsToFloat((int) (end & 0xFFFFFFFFL)), colors, stops,
                DataSource.toTileMode(tileMode));
    }

    /**
     * The center is read the same way here and in the sweep variant; only the linear and radial
     * variants take a tile mode, which DataSource.toTileMode converts.
     */
    public final RadialGradient createRadialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
        return new RadialGradient(Float.intBitsToFloat((int) (center >> 32)),
                Float.intBitsToFloat((int) (center
                        & 0xFFFFFFFFL)),
                radius,
                colors, stops,
                DataSource.toTileMode(tileMode));
    }

    public final SweepGradient createSweepGradient(long center, long[] colors, float[] stops) {
        return new SweepGradient(Float.intBitsToFloat((int) (center >> 32)),
                Float.intBitsToFloat((int) (center
                        & 0xFFFFFFFFL)),
                colors, stops);
    }
}
