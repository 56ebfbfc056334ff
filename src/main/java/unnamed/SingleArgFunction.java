/*
 * Function of one argument that is also a Kotlin Function1.
 */
package unnamed;

public interface SingleArgFunction extends AnyFunction, kotlin.jvm.functions.Function1 {
    Object invoke(Object input);
}
