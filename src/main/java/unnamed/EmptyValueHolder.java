/*
 * Provides one shared EMPTY holder whose value is a new Object created only for it.
 */
package unnamed;

public final class EmptyValueHolder extends ValueHolder {
    public static final EmptyValueHolder EMPTY;

    static {
        EmptyValueHolder empty = new EmptyValueHolder(new Object());
        EMPTY = empty;
    }

    public EmptyValueHolder(Object value) {
        super(value);
    }
}
