/*
 * A SizeBase subtype that adds nothing and passes its format and size straight to the parent.
 */
package unnamed;

import android.util.Size;

public final class PreviewSize extends SizeBase {

    public PreviewSize(int format, Size size) {
        super(format, size);
    }
}
