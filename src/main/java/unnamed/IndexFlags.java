package unnamed;

/** Flags read by index (what CallbackDispatcher kind 1 reads and keeps in its StageHandler). */
public interface IndexFlags {
    boolean isSet(int index);
}
