package unnamed;

/** kotlin.jvm.internal.Reflection.renderLambdaToString: a lambda's toString, its function type. */
public final class LambdaRenderer {
    public static String render(Object lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString((kotlin.jvm.internal.FunctionBase) lambda);
    }
}
