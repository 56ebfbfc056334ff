package unnamed;

/** Where an ItemSink announces that it took an entry. */
public interface ItemUpdates {
    void emit(Object value);
}
