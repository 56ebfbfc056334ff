/*
 * Tells ImageDecoder to keep the partially decoded image on any decode error by always returning
 * true.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class AcceptAllPartialImages implements ImageDecoder.OnPartialImageListener {
    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return true;
    }
}
