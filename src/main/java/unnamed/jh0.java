package unnamed;

/** ComposableLambda under another name. */
public final class jh0 extends ComposableLambda {
    public jh0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** The composable lambda of five values, with the composer and changed flags last. */
    public final Object f(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, int changed) {
        return invoke(p1, p2, p3, p4, p5, composer, changed);
    }
}
