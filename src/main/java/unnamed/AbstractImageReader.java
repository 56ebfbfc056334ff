/*
 * Abstract base joining Resolver, AutoCloseable and the ImageReader image-available listener, with
 * no members of its own.
 */
package unnamed;

import android.media.ImageReader;

public abstract class AbstractImageReader implements Resolver, AutoCloseable, ImageReader.OnImageAvailableListener {
}
