package unnamed;

/** The default value ProviderTable hands out for a composition local nobody provides (no caller reads a member of it). */
public final class DefaultCallback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    private DefaultCallback() {
    }
}
