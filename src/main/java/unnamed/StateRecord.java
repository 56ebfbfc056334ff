package unnamed;

/** A composition local's value as PersistentMap stores it (Compose's value holder): the value itself. */
public final class StateRecord {
    public final Object value;

    public StateRecord(Object value) {
        this.value = value;
    }
}
