package unnamed;

/**
 * What a DisposableEffect returns: on dispose, kind 2 releases a ReleasableHandle if one was
 * taken, 3 stops a dictation, 4 releases a shared audio player, 6 releases a ReleasableResource
 * and 8 a ReleasableHandle.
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
            case 2:
                // An image viewer's hold on its host, taken only while the viewer was open.
                if (target != null) {
                    ((ReleasableHandle) target).release();
                }
                return;
            case 3:
                ((com.bralafen.android.Dictation) target).stop();
                return;
            case 4:
                ((com.bralafen.android.SharedAudio) target).release();
                return;
            case 6:
                ((ReleasableResource) target).release();
                return;
            default:
                ((ReleasableHandle) target).release();
        }
    }
}
