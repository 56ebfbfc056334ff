package unnamed;

/**
 * Base for types that carry one reference, fixed at construction, which may be null.
 */
public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
