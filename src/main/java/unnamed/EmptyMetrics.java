/*
 * xk2 that reports zero width and height, returns the shared h71.U map from a() and does nothing
 * in b().
 */
package unnamed;

import java.util.Map;

final public class EmptyMetrics implements xk2 {
    @Override
    public Map a() {
        return h71.U;
    }

    @Override
    public void b() {
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }
}
