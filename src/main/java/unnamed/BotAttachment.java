package unnamed;

/**
 * One pointer's change in a pointer event (Compose's PointerInputChange): its position (packed
 * float bits, x high 32, y low) and whether a handler has consumed it.
 */
public final class BotAttachment {
    public final long id;
    public final long position;
    public final long previousPosition;
    public final boolean pressed;
    public boolean consumed;

    public BotAttachment(long id, long position, long previousPosition, boolean pressed) {
        this.id = id;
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
}
