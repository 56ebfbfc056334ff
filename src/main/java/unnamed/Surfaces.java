package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier.background under this spelling (see ModifierExtensions). */
public final class Surfaces {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierExtensions.background(modifier, color, shape);
    }

    /**
     * The backdrop ScreenContentLambda3 kind 21 (which nothing builds) draws its content on. Written from
     * the call: the content, composed; what the frame scope adds is not in the code (guessed).
     */
    public static void Backdrop(FrameScope scope, ContentLambda content, Object composer, int changed) {
        content.invoke(composer, Integer.valueOf(0));
    }
}
