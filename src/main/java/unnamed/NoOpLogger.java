package unnamed;

/** The default value ProviderTable hands out for a composition local nobody provides (no caller reads a member of it). */
public final class NoOpLogger {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {
    }
}
