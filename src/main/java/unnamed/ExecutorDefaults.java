package unnamed;

/** The executor providers components use unless told otherwise. */
public final class ExecutorDefaults {
    /** A single background thread. */
    public static final InstanceSource DEFAULT = () -> java.util.concurrent.Executors.newSingleThreadExecutor();

    private ExecutorDefaults() {
    }
}
