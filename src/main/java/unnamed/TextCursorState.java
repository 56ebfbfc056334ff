package unnamed;

/** A position a drag moves (x high, y low, raw float bits), kept between drag events. */
public final class TextCursorState {
    public long position;

    public TextCursorState(long position) {
        this.position = position;
    }
}
