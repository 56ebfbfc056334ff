package unnamed;

/** What a Creator builds an item to (paired with its source in menu entries). */
public interface ItemSpec {
}
