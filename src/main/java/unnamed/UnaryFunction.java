package unnamed;

/**
 * kotlin.jvm.functions.Function1 under the name the merged Kotlin lambdas implement; their callers
 * cast them to SingleArgFunction or al1 (the same function under other names), so it is both.
 */
public interface UnaryFunction extends SingleArgFunction, al1 {
}
