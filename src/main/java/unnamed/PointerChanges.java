package unnamed;

/** A pointer change's movement (Compose's positionChange): zero once consumed, unless consumption is ignored. */
public final class PointerChanges {
    private PointerChanges() {
    }

    /** The packed offset moved since the previous event. */
    public static long position(BotAttachment change, boolean ignoreConsumed) {
        if (change.consumed && !ignoreConsumed) {
            return 0L;
        }
        return Offset2.minus(change.position, change.previousPosition);
    }
}
