package unnamed;

/** kotlin's lazy { } (SynchronizedLazyImpl): the value the initializer gives on first use, kept. */
public final class LazyDescriptors implements kotlin.Lazy {
    private final kotlin.Lazy lazy;

    public LazyDescriptors(kotlin.jvm.functions.Function0 initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }

    @Override
    public String toString() {
        return this.lazy.toString();
    }
}
