/*
 * Retry handler around a wrapped handler that declines retrying for every cause.
 */
package unnamed;

public final class NonRetryingFailureHandler extends RetryHandler {
    public NonRetryingFailureHandler(Handler2 wrapped) {
        super(wrapped);
    }

    @Override
    public boolean shouldRetry(Throwable cause) {
        return false;
    }
}
