package unnamed;

/** kotlin.Pair under another name: the same two values as AnnotatedValue, read as first and second. */
public final class NamedValue extends AnnotatedValue {
    public NamedValue(Object first, Object second) {
        super(first, second);
    }
}
