package unnamed;

/** ScopeUpdateRecord under another name. */
public class oe3 extends ScopeUpdateRecord {
    oe3(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }
}
