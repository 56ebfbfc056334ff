/*
 * Same forwarding as Lazies: an enum constant with ordinal 3 or more makes LazyAdapter throw an
 * index error.
 */
package unnamed;

/** kotlin.LazyKt. */
public class LazyKt {
    public static LazyAdapter lazy(Enum mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyAdapter.lazy(mode, initializer);
    }
}
