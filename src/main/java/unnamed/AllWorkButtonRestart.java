package unnamed;

/** The restart block of AllWorkButton: calls it again with the arguments it captured and the composer it is given. */
public final class AllWorkButtonRestart implements ComposableFunction2 {
    public final int pendingCount;
    public final int changedFlags;
    public final ThunkAction onPrimary;
    public final boolean visible;

    public AllWorkButtonRestart(int pendingCount, int changedFlags, ThunkAction onPrimary, boolean visible) {
        this.pendingCount = pendingCount;
        this.changedFlags = changedFlags;
        this.onPrimary = onPrimary;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        com.bralafen.android.AllWorkViewKt.AllWorkButton(this.pendingCount, BorderSpec.updateChangedFlags(this.changedFlags | 1), this.onPrimary, (Composer) obj, this.visible);
        return Unit.INSTANCE;
    }
}
