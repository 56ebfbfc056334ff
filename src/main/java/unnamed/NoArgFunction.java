package unnamed;

/**
 * Zero-argument callback, as some merged lambdas are typed.
 */
public interface NoArgFunction extends Function, kotlin.jvm.functions.Function0 {
    Object invoke();
}
