package unnamed;

/** The copied legacy text field's value (Compose's TextFieldValue): its text (a), selection (b, a packed range) and composition (c). */
public final class be4 {
    public final Text a;
    public final long b;
    public final Object c;

    public be4(Text a, long b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** The value's annotated text; V is its plain string. */
    public static final class Text {
        public final String V;

        public Text(String V) {
            this.V = V;
        }
    }
}
