package unnamed;

/** kotlin.ResultKt.throwOnFailure: rethrows the failure a Result holds. */
public class ResultKt {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
