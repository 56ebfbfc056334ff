package unnamed;

/**
 * The copied text selection a select-all acts on (ScreenLambda3 kind 5): f its field state, whose
 * f.a.a.V is the text; c(start, end) the selection set to that range.
 */
public abstract class rq3 {
    public FieldState f;

    public abstract Object c(int start, int end);

    /** The field's state: a its value holder. */
    public static class FieldState {
        public ValueHolder a;
    }

    /** The value holder: a the current value. */
    public static class ValueHolder {
        public TextValue a;
    }

    /** The current value: V its text. */
    public static class TextValue {
        public CharSequence V;
    }
}
