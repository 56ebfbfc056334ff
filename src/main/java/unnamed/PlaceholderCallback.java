/*
 * Implements BaseCallback and declares no members of its own.
 */
package unnamed;

public final class PlaceholderCallback implements BaseCallback {
}
