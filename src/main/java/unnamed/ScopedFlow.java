package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A saveable state registry as the merged lambdas build it (SwitchLambda kind 1): the registry it
 * asks what can be saved, the restored values and the renderer; actions holds the registered value
 * providers (kind 0 adds one, ActionWrapper kind 2 removes it again).
 */
public final class ScopedFlow {
    public final Object parent;
    public final Object restored;
    public final ContentRenderer renderer;
    public final List<Object> actions = new ArrayList<>();

    public ScopedFlow(Object parent, Object restored, ContentRenderer renderer) {
        this.parent = parent;
        this.restored = restored;
        this.renderer = renderer;
    }

    /** Draws content under key through the renderer (SaveableStateProvider; ComposableLambda2 kind 11 restarts it). */
    public void provide(Object key, ComposableLambda content, Composer composer, int changed) {
        this.renderer.drawContent(key, content, composer, changed);
    }
}
