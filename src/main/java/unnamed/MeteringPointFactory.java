package unnamed;

import android.util.Rational;

/** Turns points on the preview into metering points (CameraX's MeteringPointFactory): the surface's aspect ratio. */
public class MeteringPointFactory {
    public final Rational surfaceAspectRatio;

    public MeteringPointFactory(Rational surfaceAspectRatio) {
        this.surfaceAspectRatio = surfaceAspectRatio;
    }
}
