package unnamed;

/** Something ActionRunnable can cancel. */
public interface Cancellable {
    void cancel();
}
