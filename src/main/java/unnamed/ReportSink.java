package unnamed;

/** kotlin.jvm.functions.Function2: a function of 2 arguments. */
public interface ReportSink extends Function, kotlin.jvm.functions.Function2 {
    Object invoke(Object p1, Object p2);
}
