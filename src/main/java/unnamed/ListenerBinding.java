package unnamed;

/** A listener bound to a service session, with the id it was bound under. */
public final class ListenerBinding {
    public final int id;
    public final Object listener;

    public ListenerBinding(int id, Object listener) {
        this.id = id;
        this.listener = listener;
    }
}
