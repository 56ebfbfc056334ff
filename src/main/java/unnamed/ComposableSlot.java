/*
 * The same composable lambda as ComposableLambda, built from the same key, tracking flag and
 * block.
 */
package unnamed;

/** ComposableLambda under another name. */
public final class ComposableSlot extends ComposableLambda {
    public ComposableSlot(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
