package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;

/**
 * The preview view's metering point factory: the transform from view to sensor coordinates, null
 * until the preview is laid out (then points map to DEFAULT_POINT, the frame's centre outside it).
 */
public final class MeteringPointFactoryImpl extends MeteringPointFactory {
    public static final PointF DEFAULT_POINT = new PointF(2.0F, 2.0F);

    public Matrix matrix;

    public MeteringPointFactoryImpl(Rational surfaceAspectRatio) {
        super(surfaceAspectRatio);
    }
}
