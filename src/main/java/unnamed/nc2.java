package unnamed;

import java.util.Set;

/**
 * A one-argument lambda over the applied changes, the observer registry and the pending list
 * (ScreenLambda3 kind 6 runs it on each observed entry); kinds are written by the callers that
 * need them.
 */
public final class nc2 implements kotlin.jvm.functions.Function1 {
    public final Set changes;
    public final hp2 registry;
    public final jf3 pending;
    public final byte kind;

    public nc2(Set changes, hp2 registry, jf3 pending, byte kind) {
        this.changes = changes;
        this.registry = registry;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        throw new IllegalStateException("nc2 kind " + this.kind);
    }
}
