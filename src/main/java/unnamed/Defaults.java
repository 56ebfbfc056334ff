package unnamed;

public abstract class Defaults {

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ResultWrapper DEFAULT_SPEC =
        new ResultWrapper(new ProviderTable((byte) 14), (byte) 0);
}
