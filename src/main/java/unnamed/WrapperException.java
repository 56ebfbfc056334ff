package unnamed;

/** An exception that carries the real failure as its cause (RequestFailure unwraps it). */
public class WrapperException extends RuntimeException {
    public WrapperException(Throwable cause) {
        super(cause);
    }
}
