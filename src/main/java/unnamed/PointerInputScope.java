package unnamed;

/** The scope a pointer input handler runs in; its node (PointerInputNode) knows the size it was laid out at. */
public interface PointerInputScope {
}
