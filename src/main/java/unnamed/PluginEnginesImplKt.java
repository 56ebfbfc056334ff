package unnamed;

/** kotlin.Pair made with `to` for a template's fill (name to value), under another name (see AnnotatedValue). */
public final class PluginEnginesImplKt extends AnnotatedValue {
    public PluginEnginesImplKt(Object first, Object second) {
        super(first, second);
    }
}
