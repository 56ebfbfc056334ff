package unnamed;

/** What TrieNode.put gives back when the map changed: the new node, and whether the key was new. */
public final class ModificationResult {
    public final Object node;
    public final boolean sizeIncreased;

    public ModificationResult(Object node, boolean sizeIncreased) {
        this.node = node;
        this.sizeIncreased = sizeIncreased;
    }
}
