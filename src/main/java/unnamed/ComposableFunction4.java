package unnamed;

/**
 * A composable block of four arguments (a scope, a value, the composer and its flags), as
 * AnimatedContent hands its content one; written from TrailingIconRenderer, which implements it.
 */
public interface ComposableFunction4 extends Function, kotlin.jvm.functions.Function4 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
