package unnamed;

/**
 * A text field value (Compose's TextFieldValue): the text, the selection [range] (start in the high
 * 32 bits, end in the low 32) and the composition, or null.
 */
public final class AnnotatedString2 {
    public final Source text;
    public final long range;
    public final PackedRange composition;

    public AnnotatedString2(Source text, long range, PackedRange composition) {
        this.text = text;
        this.range = TextSpanBase.clampRange(text.text.length(), range);
        this.composition = composition;
    }
}
