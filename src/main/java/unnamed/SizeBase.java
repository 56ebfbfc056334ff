package unnamed;

import android.util.Size;

/** A surface size for an image format (CameraX's SurfaceSizeDefinition entry). */
public abstract class SizeBase {
    public final int format;
    public final Size size;

    public SizeBase(int format, Size size) {
        this.format = format;
        this.size = size;
    }
}
