/*
 * Plain mutable holder for an aspect ratio, width, height and density.
 */
package unnamed;

import android.util.Rational;

public final class AspectInfo {
    public Rational aspectRatio;
    public float width;
    public float height;
    public float density;
}
