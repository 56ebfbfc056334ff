package unnamed;

/** Something that can be told its drawing or layout is out of date. */
public abstract class Invalidator {
    public abstract void invalidate();

    public static void invalidate(Invalidator invalidator) {
        invalidator.invalidate();
    }
}
