package unnamed;

/** The base IntWrapper and IndexedKey extend; no member of it is called. */
public abstract class ItemUtils {
}
