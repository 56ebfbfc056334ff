package unnamed;

import java.util.ArrayList;

/**
 * The window's system-bar host as its users read it: the controllers of the views it sizes and
 * colours, and the last background colour it saw. It is held (retain/release) while a full-screen
 * viewer is open (ImageViewerKt's image sheet).
 */
public class Host extends ReleasableHandle {
    public final ArrayList controllers = new ArrayList();
    public int color;
    public int lastColor;
}
