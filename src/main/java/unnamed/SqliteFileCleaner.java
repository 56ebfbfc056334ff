package unnamed;

/** A merged holder; [config] is the configuration it was built with (an ExecutorHolder for the camera pipe). */
public class SqliteFileCleaner {
    public Object config;
}
