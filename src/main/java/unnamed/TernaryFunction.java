package unnamed;

/** kotlin.jvm.functions.Function3: a function of 3 arguments. */
public interface TernaryFunction extends Function, kotlin.jvm.functions.Function3 {
    Object invoke(Object p1, Object p2, Object p3);
}
