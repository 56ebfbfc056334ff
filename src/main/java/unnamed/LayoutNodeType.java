package unnamed;

/** The layout node constructor (ComposeUiNode.Constructor) under this holder's name. */
public final class LayoutNodeType {
    public static final kotlin.jvm.functions.Function0 CONSTRUCTOR = LayoutNodeFactory.CONSTRUCTOR;

    private LayoutNodeType() {
    }
}
