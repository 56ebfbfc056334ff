package unnamed;

/** A cached resource's entry that a snapshot is applied to (LambdaDispatcher kind 14). */
public interface ResourceEntry {
}
