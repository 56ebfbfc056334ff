package unnamed;

/**
 * Adds no members to BaseObserver.
 */
public interface StateObserver extends BaseObserver {
}
