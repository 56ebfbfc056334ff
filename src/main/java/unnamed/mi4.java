package unnamed;

/** A field's text after a codepoint transformation (Compose's TransformedText): the text and the edits that made it. */
public final class mi4 {
    public final ab4 text;
    public final PendingOps offsetMapping;

    public mi4(ab4 text, PendingOps offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
