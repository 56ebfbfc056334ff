package unnamed;

/** Keeps a typeface result that may still change reachable, linked to the ones before it; X is its typeface now. */
public final class nw3 {
    public final kk4 result;
    public final nw3 next;
    public final Object X;

    public nw3(kk4 result, nw3 next) {
        this.result = result;
        this.next = next;
        this.X = result.U;
    }
}
