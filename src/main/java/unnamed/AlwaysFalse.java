package unnamed;

/**
 * BooleanProvider that always returns false
 */
public final class AlwaysFalse implements BooleanProvider {

    /**
     * Has no fields, so every instance behaves identically.
     */
    @Override
    public final boolean get() {
        return false;
    }
}
