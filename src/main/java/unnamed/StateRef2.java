package unnamed;

/** A reference to the host a state is linked into. */
public final class StateRef2 {
    public final LinkHost host;

    public StateRef2(LinkHost host) {
        this.host = host;
    }
}
