package unnamed;

/** The kinds of resource a Dispatcher releases when it closes. */
public enum ResourceType {
    THREAD
}
