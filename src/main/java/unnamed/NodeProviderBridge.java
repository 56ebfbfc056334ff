package unnamed;

/** Hands an accessibility node provider's calls to the holder it was made for. */
public final class NodeProviderBridge {
    public final ComponentHolder holder;

    public NodeProviderBridge(ComponentHolder holder) {
        this.holder = holder;
    }
}
