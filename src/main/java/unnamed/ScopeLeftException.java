/*
 * Error raised when a coroutine scope leaves the composition; a kind byte of 1 picks the first
 * message and any other value picks the second.
 */
package unnamed;

public final class ScopeLeftException extends ScopeException {
    public ScopeLeftException(byte b) {
        super(b == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", (byte) 1);
    }
}
