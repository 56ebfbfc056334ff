package unnamed;

/** The copied runtime's snapshot flow observer (snapshotFlow's apply observer): a its lock, b the states read by the last run, d the dependency set (or null), f the channel signalled when a dependency changes. */
public class rx3 {
    public final Object a = new Object();
    public java.util.Set b = new java.util.HashSet();
    public kq2 d;
    public lt3 f;
}
