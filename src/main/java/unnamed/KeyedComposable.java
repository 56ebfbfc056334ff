/*
 * Adds no behaviour: the key, tracked flag and block go straight to ComposableLambda.
 */
package unnamed;

/** ComposableLambda under another name. */
public final class KeyedComposable extends ComposableLambda {
    public KeyedComposable(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
