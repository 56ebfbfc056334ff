package unnamed;

/** kotlin.jvm.functions.Function3: a composable slot of one argument (then composer and changed flags). */
public interface ContentSlot extends Function, kotlin.jvm.functions.Function3 {
    Object invoke(Object p1, Object p2, Object p3);

    /** The slot drawn with its argument, the changed flags first as the merged lambdas pass them. */
    default Object render(int changed, Object argument, androidx.compose.runtime.Composer composer) {
        return invoke(argument, composer, changed);
    }
}
