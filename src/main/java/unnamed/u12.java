package unnamed;

/** R8 merged holder: kotlin.ResultKt.throwOnFailure as L. */
public final class u12 {
    public static void L(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
