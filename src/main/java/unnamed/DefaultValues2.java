/*
 * Shared default context holders for an int, an object, a boolean and a double value, created once
 * when the class loads.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final ContextHolder intDefault = new ContextHolder(4);
    public static final ContextHolder objectDefault = new ContextHolder(BaseValue.INSTANCE);
    public static final ContextHolder booleanDefault = new ContextHolder(Boolean.TRUE);
    public static final ContextHolder doubleDefault = new ContextHolder(1.0);
}
