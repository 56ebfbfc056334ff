package unnamed;

/** kotlin.jvm.functions.Function0: a function of 0 arguments. */
public interface yk1 extends Function, kotlin.jvm.functions.Function0 {
    Object invoke();
}
