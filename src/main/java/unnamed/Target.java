package unnamed;

/** What a slot is linked to. */
public interface Target {
}
