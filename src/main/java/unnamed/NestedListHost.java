package unnamed;

/** The layout node constructor under this holder's name (NodeFactories'). */
public final class NestedListHost {
    public static final kotlin.jvm.functions.Function0 constructor = NodeFactories.constructor;

    private NestedListHost() {
    }
}
