/*
 * An ElementBase variant whose kind, fixed at construction, picks its delegate node. The kind also
 * decides whether accepts, isDefault and createSegment are answered here or left to the
 * superclass. Kind 0 accepts every node, reports itself as default and builds segments by index.
 * Other kinds defer the first two to the superclass and create no segment.
 */
package unnamed;

public final class DualModeHolder extends ElementBase {
    public final byte kind;
    public final BlockNode delegate;

    @Override
    public final boolean accepts(BlockNode blockNode) {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.accepts(blockNode);
        }
    }

    @Override
    public final BlockNode getDelegate() {
        byte b = this.kind;
        BlockNode blockNode = this.delegate;
        switch (b) {
            case 0:
                return (DefaultBlockNode) blockNode;
            default:
                return (AltBlockNode) blockNode;
        }
    }

    @Override
    public final boolean isDefault() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.isDefault();
        }
    }

    @Override
    public final Segment createSegment(SegmentRequest segmentRequest) {
        switch (this.kind) {
            case 0:
                // For example, a request with index 3 yields Segment.atIndex(3).
                return Segment.atIndex(segmentRequest.index);
            default:
                return null;
        }
    }

    /**
     * Any kind other than 1, including 0, gets a DefaultBlockNode; kind 1 gets an AltBlockNode.
     */
    public DualModeHolder(byte b) {
        this.kind = b;
        switch (b) {
            case 0:
            default:
                this.delegate = new DefaultBlockNode();
                break;
            case 1:
                this.delegate = new AltBlockNode();
                break;
        }
    }
}
