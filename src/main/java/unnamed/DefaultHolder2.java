package unnamed;

public abstract class DefaultHolder2 {
    /**
     * Shared default wrapper, created once when the class loads.
     */
    public static final ResultWrapper defaultValue = new ResultWrapper(SharedLambdas.DEFAULT, (byte) 0);
}
