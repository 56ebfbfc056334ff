package unnamed;

/** What a Creator builds. */
public interface CreatedItem {
}
