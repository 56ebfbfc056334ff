package unnamed;

/** ScopeUpdateRecord under another name. */
public class RecomposeScope extends RestartScope {
    RecomposeScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }

    /** Drops the restart block, so the released scope no longer recomposes (Compose's RecomposeScopeImpl.release). */
    public void release() {
        block = null;
        updateBlock = null;
        d = null;
        onRecompose = null;
        updateScope = null;
    }
}
