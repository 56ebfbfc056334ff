package unnamed;

/** The copied runtime's apply notification scheduler (GlobalSnapshotManager's sender): a schedules a block, b the pending changes (null, a Set or a List of Sets); b() tells whether a send must be scheduled. */
public abstract class lz3 {
    public final al1 a;
    public final java.util.concurrent.atomic.AtomicReference b = new java.util.concurrent.atomic.AtomicReference();

    public lz3(al1 schedule) {
        this.a = schedule;
    }

    public abstract boolean b();

    /** Sends the pending changes to the observers (the block b() schedules through a). */
    public abstract void sendNotifications();
}
