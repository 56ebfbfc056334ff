/*
 * Abstract base for a session controller: subclasses must supply session creation, node creation
 * and adjustment, content binding, event and lifecycle callbacks, transaction transforms and a key
 * provider, while the remaining hooks default to no-ops or fixed values.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.Set;

public abstract class AbstractSessionController {
    public abstract Session createSession(SessionConfig config);

    public abstract ScopeHandle adjustNode(Visitor visitor, SessionNode node, ScopeHandle visitResult);

    public abstract void bindContent(Visitor visitor, ComposableFunction2 content);

    public abstract ScopeHandle createNode(Visitor visitor, SessionNode node, ComposableFunction2 content);

    public abstract void onEvent(ScopeUpdateRecord eventName);

    public abstract void onPause(Visitor node);

    public abstract void onRelease(Visitor node);

    public abstract void onResume(Visitor node);

    public abstract TransformResult transform(SessionTransaction transaction);

    public void onAttach() {
    }

    public void onCompose(qm1 scope) {
    }

    public void onDispose() {
    }

    public void onRecompose(qm1 scope) {
    }

    public boolean isCacheable() {
        return false;
    }

    public boolean isEnabled() {
        // The flag's value is cast to Boolean and unboxed, so a null or non-Boolean value throws
        // rather than returning false.
        return (Boolean) SessionFlags.enabled.get();
    }

    public CompositionLocalMap getDefaultSpec() {
        return DefaultSpecs.defaultSpec;
    }

    public SessionFallback getFallback() {
        // The default is null, so callers of getFallback must handle the case of no fallback.
        return null;
    }

    public abstract CoroutineContextLike getKeyProvider();

    public long getTimeoutMillis() {
        // One second unless a subclass overrides it.
        return 1000L;
    }

    public boolean isTransient() {
        return false;
    }

    public void onTagsUpdated(Set tags) {
    }

    public boolean shouldRetry() {
        return false;
    }
}
