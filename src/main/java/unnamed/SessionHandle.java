package unnamed;

/**
 * Adds no members of its own and only gives a Callbacks type this name.
 */
public interface SessionHandle extends Callbacks {
}
