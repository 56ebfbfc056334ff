package unnamed;

import java.util.List;

/** A composition stack trace: its frames (FrameGroupKey), innermost first, and the state of where it was taken. */
public final class Measured {
    public final List frames;
    public final Object state;

    public Measured(List frames, Object state) {
        this.frames = frames;
        this.state = state;
    }
}
