package unnamed;

/** A paragraph's intrinsics as its spans use them: the typeface resolver Y and the results kept reachable (d0). */
public final class eb {
    public final Object Y;
    public nw3 d0;

    public eb(mi1 resolver) {
        this.Y = resolver;
    }
}
