package unnamed;

/** kotlin.jvm.functions.Function1: a function of 1 argument (SingleArgFunction under another name). */
public interface al1 extends Function, kotlin.jvm.functions.Function1, SingleArgFunction {
    Object invoke(Object p1);
}
