/*
 * Canvas drawable backed by an Android Drawable, reporting its dimensions through DrawableUtil and
 * drawing by handing the canvas to the drawable. Equality and hashing depend only on the wrapped
 * drawable, and the image always reports itself as not shareable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements CanvasDrawable {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    // Approximate size in bytes (4 bytes per pixel).
    @Override
    public long getSize() {
        // Multiplies in long so large sizes cannot overflow int; for example 1000 by 800 gives
        // 3,200,000, and a negative product is reported as 0.
        long result = ((long) DrawableUtil.getWidth(this.drawable)) * 4 * ((long) DrawableUtil.getHeight(this.drawable));

        if (result < 0) {
            return 0;
        } else {
            return result;
        }
    }

    @Override
    public boolean isShareable() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public int getHeight() {
        return DrawableUtil.getHeight(this.drawable);
    }

    @Override
    public int getWidth() {
        return DrawableUtil.getWidth(this.drawable);
    }

    @Override
    public int hashCode() {
        // Matches equals: the hash combines the drawable with the constant false shareable flag.
        return (31 * this.drawable.hashCode()) + Boolean.hashCode(false);
    }

    @Override
    public boolean equals(Object other) {
        boolean two = false;
        if (this != other) {
            if ((other instanceof DrawableImage) && Objects2.equals(this.drawable, ((DrawableImage) other).drawable)) {
                two = true;
            }
            return two;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }
}
