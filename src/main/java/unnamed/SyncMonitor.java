package unnamed;

/** An object R8 merged from several, told apart by kind; kind 8 is the monitor Room's exclusive lock table is guarded by. */
public final class SyncMonitor {
    public final byte kind;

    public SyncMonitor(byte kind) {
        this.kind = kind;
    }
}
