package unnamed;

/** kotlin.jvm.functions.Function1: a function of 1 argument. */
public interface an3 extends Function, kotlin.jvm.functions.Function1 {
    Object invoke(Object p1);
}
