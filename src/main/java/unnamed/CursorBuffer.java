package unnamed;

/**
 * CursorState's buffer (the decompiled name BackendDependencies means a pending-dependency count
 * elsewhere). Nothing reads it; the kind is the merged class's.
 */
public final class CursorBuffer {
    public final byte kind;

    public CursorBuffer(byte kind) {
        this.kind = kind;
    }
}
