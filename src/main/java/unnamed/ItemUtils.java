package unnamed;

/** The base the Compose key copies IntWrapper and IndexedKey extend (its members are called nowhere). */
public abstract class ItemUtils {
}
