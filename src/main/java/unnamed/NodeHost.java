package unnamed;

/** Something nodes attach to. */
public interface NodeHost {
    void attach(AttachableNode node);
}
