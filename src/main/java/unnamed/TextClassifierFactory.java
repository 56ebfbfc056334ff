package unnamed;

/** The factory object the classifier state is made through (its constructor is called directly). */
public final class TextClassifierFactory {
    public final byte kind;

    public TextClassifierFactory(byte kind) {
        this.kind = kind;
    }
}
