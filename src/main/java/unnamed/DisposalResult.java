package unnamed;

/**
 * What a DisposableEffect returns: on dispose, kind 6 releases a ReleasableResource and kind 8 a
 * ReleasableHandle.
 */
public final class DisposalResult implements Disposable {
    public final Object target;
    public final byte kind;

    public DisposalResult(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 6:
                ((ReleasableResource) target).release();
                return;
            default:
                ((ReleasableHandle) target).release();
        }
    }
}
