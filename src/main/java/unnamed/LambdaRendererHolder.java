package unnamed;

/** kotlin.jvm.internal.Reflection's holder, read before a lambda is rendered. */
public final class LambdaRendererHolder {
    public static final LambdaRendererHolder instance = new LambdaRendererHolder();
}
