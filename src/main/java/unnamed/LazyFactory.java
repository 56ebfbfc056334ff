/*
 * create is LazyAdapter.lazy under another name, and the mode maps by ordinal.
 */
package unnamed;

/** kotlin.LazyKt. */
public class LazyFactory {
    public static LazyAdapter create(Enum mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyAdapter.lazy(mode, initializer);
    }
}
