package unnamed;

/** The value an animated scroll has applied so far (animateScrollBy's running total, in pixels). */
public final class BarDrawer {
    public float offset;
}
