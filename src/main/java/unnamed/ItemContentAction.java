package unnamed;

/**
 * A composable block with two arguments before the composer and the changed flags (an animated
 * content's scope and target, a lazy item's scope and index): Kotlin's Function4 as the app
 * implements it.
 */
public interface ItemContentAction extends Function, kotlin.jvm.functions.Function4 {
    Object invoke(Object p1, Object p2, Object composer, Object changed);
}
