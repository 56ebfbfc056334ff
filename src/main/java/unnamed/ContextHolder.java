package unnamed;

/** Holds a value a factory is built around (the application context of a camera or transport component). */
public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
