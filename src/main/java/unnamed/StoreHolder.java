/*
 * Holds one Cache instance, created with the holder and never replaced.
 */
package unnamed;

public final class StoreHolder {
    public final Cache store = new Cache();
}
