package unnamed;

/** The source UiBlock kind 3 hands to its jk0 (a select clause's owner in the copied coroutine code). */
public interface wx {
}
