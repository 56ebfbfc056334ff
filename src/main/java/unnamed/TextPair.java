package unnamed;

/** A text and what TaskRunner kind 0 builds over it: the plain string. */
public final class TextPair {
    public final String text;

    public TextPair(String text) {
        this.text = text;
    }
}
