/*
 * Lazily creates one shared AppRegistry, each holding its own BackgroundExecutor, through
 * double-checked locking in getInstance.
 */
package unnamed;

public final class AppRegistry extends TaskRunner {
    public static final DispatchExecutor DEFAULT_CONFIG;
    public static volatile AppRegistry instance;

    public final BackgroundExecutor cache;

    static {
        DEFAULT_CONFIG = new DispatchExecutor((byte) 0);
    }

    public AppRegistry() {
        this.cache = new BackgroundExecutor();
    }

    public static AppRegistry getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppRegistry.class) {
            // Rechecked under the lock, so two threads that both pass the first check still create
            // only one instance.
            if (instance == null) {
                instance = new AppRegistry();
            }
        }
        return instance;
    }
}
