package unnamed;

/** The copied coroutines mutex (kotlinx.coroutines.sync.MutexImpl): c0 the updater of its owner field, f unlocks it for an owner. */
public abstract class fr2 {
    public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater c0 =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(fr2.class, Object.class, "owner");

    public volatile Object owner;

    public abstract void f(Object owner);
}
