/*
 * ComposableLambda under another name; the key, tracked flag and block pass straight through.
 */
package unnamed;

/** ComposableLambda under another name. */
public final class RestartableLambda extends ComposableLambda {
    public RestartableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
