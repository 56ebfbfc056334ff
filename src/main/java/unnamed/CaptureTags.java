/*
 * Holds a map of capture-request tags, with EMPTY sharing one empty map; toString returns a fixed
 * label, not the tags.
 */
package unnamed;

import android.util.ArrayMap;

public class CaptureTags {
    public static final CaptureTags EMPTY = new CaptureTags(new ArrayMap());
    public final ArrayMap tags;

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }

    public CaptureTags(ArrayMap tags) {
        this.tags = tags;
    }
}
