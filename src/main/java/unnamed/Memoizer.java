/*
 * get keeps the first result of the wrapped source, reading a volatile field before and again
 * inside a lock so that concurrent first calls run the source once.
 */
package unnamed;

/** Dagger's DoubleCheck: a provider that asks its source once and keeps the instance. */
public final class Memoizer implements InstanceSource {
    private static final Object UNSET = new Object();
    private InstanceSource source;
    private volatile Object instance = UNSET;

    private Memoizer(InstanceSource source) {
        this.source = source;
    }

    public static InstanceSource memoize(InstanceSource source) {
        return source instanceof Memoizer ? source : new Memoizer(source);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = source.get();
                    instance = result;
                    // With the source dropped after the first call it can be garbage-collected;
                    // later calls never reach it because instance is no longer UNSET.
                    source = null;
                }
            }
        }
        return result;
    }
}
