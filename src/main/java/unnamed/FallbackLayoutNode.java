/*
 * Presents a snapshot view that forwards state queries to a delegate snapshot, or to the global
 * snapshot when the delegate is null, while reporting its own combined read and write observers.
 * The constructor merges the caller's observers with the delegate's and stores the results, and
 * nested or read-only snapshots taken through it merge again before asking the delegate.
 * Operations that would set the id or id set, record a modified scope, or close or release the
 * snapshot are refused.
 */
package unnamed;

public final class FallbackLayoutNode extends SnapshotBase {
    public final SnapshotBase delegate;
    public final boolean reverse;
    public final boolean ownsDelegate;
    public SingleArgFunction startAlignment;
    public SingleArgFunction endAlignment;
    public final long creationTimeNs;

    // Combines the given observer with the parent's (or the global snapshot's) read observer.
    private static SingleArgFunction startOf(SnapshotBase parent, SingleArgFunction observer, boolean reverse) {
        SingleArgFunction parentObserver;
        // The assignment inside the condition runs only when parent is non-null, so a null parent
        // and a parent without a root read observer both fall back to the global snapshot's base
        // observer.
        if (parent == null || (parentObserver = parent.rootReadObserver()) == null) {
            parentObserver = Snapshots.globalSnapshot.baseReadObserver;
        }

        return Snapshots.mergeReadObservers(observer, parentObserver, reverse);
    }

    // Combines the given observer with the parent's (or the global snapshot's) write observer.
    private static SingleArgFunction endOf(SnapshotBase parent, SingleArgFunction observer) {
        SingleArgFunction parentObserver;
        if (parent == null || (parentObserver = parent.writeObserver()) == null) {
            parentObserver = Snapshots.globalSnapshot.baseWriteObserver;
        }

        return Snapshots.mergeWriteObservers(observer, parentObserver);
    }

    public FallbackLayoutNode(SnapshotBase delegate, SingleArgFunction startObserver, SingleArgFunction endObserver, boolean reverse, boolean ownsDelegate) {
        // Id 0 and an empty id set are passed up; the getters below take the id and id set from
        // the delegate instead.
        super(0L, IdSet.empty, startOf(delegate, startObserver, reverse), endOf(delegate, endObserver));
        this.delegate = delegate;
        this.reverse = reverse;
        this.ownsDelegate = ownsDelegate;
        // These copies are what readObserver, rootReadObserver and writeObserver return, and they
        // are the observers merged into nested snapshots.
        this.startAlignment = baseReadObserver;
        this.endAlignment = baseWriteObserver;
        this.creationTimeNs = SnapshotTimer.currentTime();
    }

    public final SnapshotBase getDelegateOrEmpty() {
        SnapshotBase current = this.delegate;
        if (current == null) {
            current = Snapshots.globalSnapshot;
        }

        return current;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        SnapshotBase current;
        // The delegate is disposed only when this wrapper owns it, as with the wrappers that
        // takeNested creates; a borrowed delegate stays open.
        if (this.ownsDelegate && (current = this.delegate) != null) {
            current.dispose();
        }

    }

    @Override
    public final IdSet getIdSet() {
        return this.getDelegateOrEmpty().getIdSet();
    }

    @Override
    public final SingleArgFunction readObserver() {
        return this.startAlignment;
    }

    @Override
    public final boolean hasChanges() {
        return this.getDelegateOrEmpty().hasChanges();
    }

    @Override
    public final long getId() {
        return this.getDelegateOrEmpty().getId();
    }

    @Override
    public final int getWriteCount() {
        return this.getDelegateOrEmpty().getWriteCount();
    }

    @Override
    public final SingleArgFunction writeObserver() {
        return this.endAlignment;
    }

    @Override
    public final void closeSnapshot() {
        Errors.unsupported();
        // Throwing null raises a NullPointerException, so the method never returns normally even
        // if Errors.unsupported does.
        throw null;
    }

    @Override
    public final void releaseSnapshot() {
        Errors.unsupported();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        this.getDelegateOrEmpty().notifyInitialized();
    }

    @Override
    public final void recordState(TrackedState state) {
        this.getDelegateOrEmpty().recordState(state);
    }

    @Override
    public final void setIdSet(IdSet idSet) {
        Errors.unsupported();
        throw null;
    }

    @Override
    public final void setId(long id) {
        Errors.unsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int count) {
        this.getDelegateOrEmpty().setWriteCount(count);
    }

    @Override
    public final SnapshotTimer getTimer() {
        return this.getDelegateOrEmpty().getTimer();
    }

    @Override
    public final ScopeHandle getModifiedScope() {
        return this.getDelegateOrEmpty().getModifiedScope();
    }

    @Override
    public final SingleArgFunction rootReadObserver() {
        return this.startAlignment;
    }

    @Override
    public final void recordModified(ScopeHandle scope) {
        Errors.unsupported();
        throw null;
    }

    @Override
    public final SnapshotBase takeNested(SingleArgFunction readObserver, SingleArgFunction writeObserver) {
        // The caller's observers are combined with this wrapper's stored ones, passing true to the
        // read merge regardless of reverse.
        SingleArgFunction mergedRead = Snapshots.mergeReadObservers(readObserver, this.startAlignment, true);
        SingleArgFunction mergedWrite = Snapshots.mergeWriteObservers(writeObserver, this.endAlignment);
        if (!this.reverse) {
            // When reverse is false the delegate gets only the write observer; the merged read
            // observer goes on a new owning wrapper, so disposing that wrapper also disposes the
            // nested delegate.
            SnapshotBase nested = this.getDelegateOrEmpty().takeNested(null, mergedWrite);
            return new FallbackLayoutNode(nested, mergedRead, null, false, true);
        }

        return this.getDelegateOrEmpty().takeNested(mergedRead, mergedWrite);
    }

    @Override
    public final ReadOnlyView takeReadOnly(SingleArgFunction readObserver) {
        SingleArgFunction mergedRead = Snapshots.mergeReadObservers(readObserver, this.startAlignment, true);
        if (!this.reverse) {
            // Same split as takeNested: with reverse false the delegate's read-only snapshot gets
            // no read observer and wrapReadOnly attaches the merged one.
            return Snapshots.wrapReadOnly(this.getDelegateOrEmpty().takeReadOnly(null), mergedRead, true);
        }

        return this.getDelegateOrEmpty().takeReadOnly(mergedRead);
    }
}
