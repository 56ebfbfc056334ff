package unnamed;

/** Holds one current value. */
public final class ValueBox {
    public volatile Object current;

    public ValueBox(Object current) {
        this.current = current;
    }
}
