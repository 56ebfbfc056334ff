package unnamed;

/** Modifier.onGloballyPositioned under this spelling (see g02.E). */
public final class PagerFrameworkKt {
    public static androidx.compose.ui.Modifier withHandler(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 handler) {
        return g02.E(modifier, handler);
    }
}
