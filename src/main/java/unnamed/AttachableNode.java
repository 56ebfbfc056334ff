package unnamed;

/** A node a NodeHost attaches. */
public interface AttachableNode {
}
