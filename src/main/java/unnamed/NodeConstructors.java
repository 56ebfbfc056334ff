package unnamed;

/** The layout node constructor under this holder's name (NodeFactories'). */
public final class NodeConstructors {
    public static final kotlin.jvm.functions.Function0 CREATE = NodeFactories.constructor;

    private NodeConstructors() {
    }
}
