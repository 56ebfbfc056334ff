package unnamed;

/** A call's primary result: kind 0 is success, any other kind a failure. */
public final class PrimaryPayload {
    public final int kind;

    public PrimaryPayload(int kind) {
        this.kind = kind;
    }
}
