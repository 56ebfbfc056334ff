package unnamed;

/** A label's text, which SwitchedLambda kind 16 reads. */
public final class LabelHolder {
    public final String text;

    public LabelHolder(String text) {
        this.text = text;
    }
}
