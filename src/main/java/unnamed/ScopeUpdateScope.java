package unnamed;

/** ScopeUpdateRecord under another name; endRestartGroup hands out this one, so it fits them all. */
public final class ScopeUpdateScope extends RecomposeScope {
    ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }
}
