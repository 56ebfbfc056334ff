package unnamed;

/** A remembered value that observes being remembered and forgotten, as its slot holds it (Compose's RememberObserverHolder). */
public final class RememberObserverHolder {
    public final androidx.compose.runtime.RememberObserver wrapped;

    public RememberObserverHolder(androidx.compose.runtime.RememberObserver wrapped) {
        this.wrapped = wrapped;
    }
}
