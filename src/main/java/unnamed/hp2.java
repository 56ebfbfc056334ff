package unnamed;

/** The copied runtime's snapshot observer registry (SnapshotStateObserver's observed scopes): a its lock, b the observed state objects. */
public class hp2 {
    public final Object a = new Object();
    public final jq2 b = new jq2();
}
