/*
 * Records how long a request ran before failing and classifies its exception into kind 0, 1 or 2.
 */
package unnamed;

import android.os.SystemClock;

public final class RequestFailure {
    public final Throwable cause;
    public final long elapsedMillis;
    public final byte kind;

    public RequestFailure(long startedAt, Exception exception) {
        // startedAt must come from elapsedRealtime for this difference to be meaningful.
        this.elapsedMillis = SystemClock.elapsedRealtime() - startedAt;
        if (exception instanceof CameraMissingException) {
            this.kind = (byte) 2;
            this.cause = exception;
        } else if (exception instanceof WrapperException) {
            // Wrapped exceptions are classified by their cause, falling back to the wrapper itself
            // when it has none.
            Throwable rootCause = exception.getCause();
            this.cause = rootCause == null ? exception : rootCause;
            if (this.cause instanceof TimeoutException2) {
                this.kind = (byte) 2;
            } else if (this.cause instanceof IllegalArgumentException) {
                this.kind = (byte) 1;
            } else {
                this.kind = (byte) 0;
            }
        } else {
            this.kind = (byte) 0;
            this.cause = exception;
        }
    }
}
