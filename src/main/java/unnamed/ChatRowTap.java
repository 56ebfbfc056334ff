package unnamed;

import com.bralafen.android.ScreenVideoView;
import com.bralafen.android.core.ScreenControl;
import com.bralafen.android.core.ScreenRect;

/**
 * The screen canvas's size hooks: kind 3 hands the canvas's new size (packed width and height in
 * pixels) to the control in dp; kind 4 places the video view on the video frame (dp to pixels).
 */
public final class ChatRowTap implements SingleArgFunction {
    public final Object target;
    public final float density;
    public final byte kind;

    public ChatRowTap(Object target, float density, byte kind) {
        this.target = target;
        this.density = density;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 3) {
            long size = ((Long) arg).longValue();
            ((ScreenControl) this.target).resize((int) (size >> 32) / (double) this.density, (int) size / (double) this.density);
        } else {
            ScreenRect rect = (ScreenRect) this.target;
            ((ScreenVideoView) arg).place(rect.getX() * this.density, rect.getY() * this.density, rect.getWidth() * this.density,
                    rect.getHeight() * this.density);
        }
        return Unit.INSTANCE;
    }
}
