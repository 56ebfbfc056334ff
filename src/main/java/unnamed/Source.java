package unnamed;

/** The plain text of an annotated string, as the copied legacy text field holds it. */
public final class Source {
    public final String text;

    public Source(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Source && ((Source) other).text.equals(this.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
