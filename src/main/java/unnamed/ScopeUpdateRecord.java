package unnamed;

/**
 * The scope that endRestartGroup returns. The code assigns the restart block to one of these
 * fields right after the call; the real scope reads it when Compose recomposes and runs it with
 * the composer the decompiled code expects.
 */
public class ScopeUpdateRecord implements androidx.compose.runtime.ScopeUpdateScope {
    public Object block;
    public Object updateBlock;
    public Object d;
    public Object onRecompose;
    public Object updateScope;

    ScopeUpdateRecord(androidx.compose.runtime.ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Object restart = block != null ? block : updateBlock != null ? updateBlock
                    : d != null ? d : onRecompose != null ? onRecompose : updateScope;
            if (restart != null) {
                ComposerAdapter.invoke(restart, ComposerAdapter.of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) {
        this.block = block;
    }

    /** Drops the restart block, so a scope released with its removed group no longer recomposes (Compose's RecomposeScopeImpl.release). */
    public void dispose() {
        block = null;
        updateBlock = null;
        d = null;
        onRecompose = null;
        updateScope = null;
    }
}
