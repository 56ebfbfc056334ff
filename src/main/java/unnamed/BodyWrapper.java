/*
 * Arrangement subtype carrying public mutable ready and closed flags plus a BodyState.
 */
package unnamed;

public final class BodyWrapper extends Arrangement {
    public boolean isReady;
    public boolean isClosed;
    public BodyState state;
}
