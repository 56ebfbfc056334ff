package unnamed;

/** Holds the current wrapped database (LambdaDispatcher kind 18 sets it). */
public final class DatabaseRef {
    public DatabaseWrapper database;
}
