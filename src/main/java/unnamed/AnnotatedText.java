package unnamed;

/** A text field's text as its selection handling reads it: the plain string. */
public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
