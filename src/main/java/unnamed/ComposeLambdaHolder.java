/*
 * Adds no behaviour: each constructor argument goes straight to ComposableLambda.
 */
package unnamed;

/** ComposableLambda under another name. */
public final class ComposeLambdaHolder extends ComposableLambda {
    public ComposeLambdaHolder(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
