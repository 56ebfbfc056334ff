package unnamed;

/** What a Resolver is handed to complete its future (concurrent-futures' Completer). */
public interface ResolveContext {
}
