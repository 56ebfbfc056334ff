package unnamed;

/** ScopeUpdateRecord under another name. */
public class RestartScope extends oe3 {
    RestartScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }
}
