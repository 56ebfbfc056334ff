package unnamed;

/** Items read by index (IndexedAction kinds 0, 1, 4 and 5 hand each one the index they hold). */
public interface IndexedItems {
    Object itemAt(int index);
}
