/*
 * Holds one shared, immutable 640 by 480 Size constant.
 */
package unnamed;

import android.util.Size;

public abstract class DefaultPreviewSize {
    public static final Size DEFAULT_SIZE = new Size(640, 480);
}
