/*
 * Two-argument function type that also counts as Kotlin's Function2, taking and returning untyped
 * Objects.
 */
package unnamed;

public interface ComposableFunction2 extends Function, kotlin.jvm.functions.Function2 {
    Object invoke(Object p1, Object p2);
}
