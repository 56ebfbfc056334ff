package unnamed;

/** A real kotlin.Lazy under every spelling of Lazy. */
public final class LazyAdapter implements Lazy, w82, LazyValue, LazySerializer, SerializerLazy, LazyHolder, SerializerSlot {
    private final kotlin.Lazy lazy;

    private LazyAdapter(kotlin.Lazy lazy) {
        this.lazy = lazy;
    }

    /**
     * kotlin.LazyKt.lazy(mode, initializer). The mode is any spelling of LazyThreadSafetyMode; its
     * constants stand in the real order (SYNCHRONIZED, PUBLICATION, NONE).
     */
    public static LazyAdapter lazy(Enum mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyAdapter(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.values()[mode.ordinal()], initializer));
    }

    /** kotlin.LazyKt.lazy(initializer), synchronized. */
    public static LazyAdapter lazy(kotlin.jvm.functions.Function0 initializer) {
        return new LazyAdapter(kotlin.LazyKt.lazy(initializer));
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
