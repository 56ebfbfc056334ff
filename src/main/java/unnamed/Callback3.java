package unnamed;

/** kotlin.jvm.functions.Function0: a function of 0 arguments. */
public interface Callback3 extends Function, kotlin.jvm.functions.Function0 {
    Object invoke();
}
