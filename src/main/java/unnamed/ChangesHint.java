package unnamed;

/**
 * The networks card's rows (merged lambda, kind 3): the card holds only its footnote (changes are
 * made in the computer's settings), so the rows builder adds none.
 */
public final class ChangesHint implements al1 {
    public final byte kind;

    public ChangesHint(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rows) {
        return Unit.INSTANCE;
    }
}
