/*
 * Contract for turning an Android Context into a density value given as a float.
 */
package unnamed;

import android.content.Context;

public interface DimensionResolver {
    float resolveDensity(Context context);
}
