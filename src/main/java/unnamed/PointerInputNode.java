package unnamed;

/** A pointer input modifier node: the handler's scope, with the node's size (packed: width high 32 bits, height low). */
public class PointerInputNode implements PointerInputScope {
    public long size;
}
