package unnamed;

/** R8 merged these: kotlin.LazyKt.lazy. */
public class au0 {
    public static LazyAdapter Q(Enum mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyAdapter.lazy(mode, initializer);
    }

    public static LazyAdapter lazy(Enum mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyAdapter.lazy(mode, initializer);
    }
}
