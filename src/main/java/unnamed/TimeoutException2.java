package unnamed;

/** A camera request that did not finish in time. */
public class TimeoutException2 extends Exception {
    public TimeoutException2(String message) {
        super(message);
    }
}
