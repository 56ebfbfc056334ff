/*
 * Static setup that computes coroutine stack-trace labels once at class load and exposes a
 * constant flags value of 0.
 */
package unnamed;

public abstract class CoroutineDebug {
    static {
        flags = 0;
        Throwable exception = new Exception();
        String simpleName = FlowCollectorKt.class.getSimpleName();
        StackTraceElement element = exception.getStackTrace()[0];
        // Builds a synthetic frame named _COROUTINE. plus FlowCollectorKt's simple name, with
        // method _, at the file and line of a fresh exception's top frame.
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object canonicalName;
        try {
            canonicalName = BaseContinuation.class.getCanonicalName();
        } catch (Throwable e) {
            // A failure to read the canonical name is wrapped, so the check below falls back to
            // the fixed class-name string.
            canonicalName = new ResultFailure(e);
        }
        String baseContinuationName = (String) (Results.exceptionOrNull(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
        Object canonicalName2;
        try {
            canonicalName2 = CoroutineDebug.class.getCanonicalName();
        } catch (Throwable e) {
            canonicalName2 = new ResultFailure(e);
        }
        String stackTraceRecoveryName = (String) (Results.exceptionOrNull(canonicalName2) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : canonicalName2);
    }

    public static final int flags;

}
