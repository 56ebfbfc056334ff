/*
 * Cancellation exception that carries the related Job; the field is transient, so the Job is left
 * out when the exception is serialized.
 */
package unnamed;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public final class CoroutineCancelException extends CancellationException {
    public final transient Job state;

    public CoroutineCancelException(String message, CoroutineState state) {
        super(message);
        this.state = state;
    }
}
