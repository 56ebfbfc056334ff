/*
 * Reports enabled state by reading the enabled flag of the layout node that belongs to the Node
 * behind its NodeRef.
 */
package unnamed;

public final class FlagProvider implements FlagSource {
    public static final Sentinel SENTINEL = new Sentinel((byte) 10);
    public final NodeRef source;

    public FlagProvider(NodeRef source) {
        this.source = source;
    }

    @Override
    public final boolean isEnabled() {
        return ((Node) source).layoutNode.enabled;
    }
}
