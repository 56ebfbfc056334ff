package unnamed;

/** ComposableLambda under another name. */
public final class jh0 extends ComposableLambda {
    public jh0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
