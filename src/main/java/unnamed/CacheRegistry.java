package unnamed;

/** A registry of cached entries by key, changed under its lock (MenuActionLambda kind 4 drops one). */
public final class CacheRegistry {
    public final Object lock = new Object();
    public final java.util.Map entries = new java.util.LinkedHashMap();
}
