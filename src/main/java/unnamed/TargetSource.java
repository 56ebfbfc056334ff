package unnamed;

/** What SourceCollector.bindTarget takes; no subclass binds one and nothing reads it. */
public final class TargetSource {
}
