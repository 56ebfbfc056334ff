package unnamed;

/**
 * One pointer's change in a pointer event (Compose's PointerInputChange): its position (packed
 * float bits, x high 32, y low) and whether a handler has consumed it.
 */
public final class BotAttachment {
    public final long id;
    /** The id as the selection gesture's pointer check reads it. */
    public final long pointer;
    public final long position;
    public final long previousPosition;
    public final boolean pressed;
    public boolean consumed;

    public BotAttachment(long id, long position, long previousPosition, boolean pressed) {
        this.id = id;
        this.pointer = id;
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** consume() under the names the drag and selection handlers call it by. */
    public void release() {
        consume();
    }

    public void dispose() {
        consume();
    }
}
