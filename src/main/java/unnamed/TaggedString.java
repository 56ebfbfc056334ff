/*
 * Pairs a string with a type byte that decides printing and null rules.
 */
package unnamed;

public final class TaggedString {
    public final String text;
    public final byte type;

    public TaggedString(String str, byte type) {
        this.text = str;
        this.type = type;
        // Text may be null only for type 1; any other type throws NullPointerException on null.
        if (type != 1) {
            str.getClass();
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 1:
                // Type 1 prints the text in angle brackets, e.g. "a" becomes "<a>".
                return "<" + this.text + ">";
            default:
                return super.toString();
        }
    }
}
