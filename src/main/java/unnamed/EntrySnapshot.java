package unnamed;

/** A snapshot of a ResourceEntry (LambdaDispatcher kind 14). */
public interface EntrySnapshot {
}
