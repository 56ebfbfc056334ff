package unnamed;

/**
 * What a layout applies to its node after the key hash; kind 24 is Compose 1.8's check that the
 * node is not deactivated, which Compose 1.9 (on the class path) no longer has, so it does nothing.
 */
public final class NodeAction implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    public final byte kind;

    public NodeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object node, Object value) {
        if (kind != 24) {
            throw new IllegalStateException("unknown node action " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
