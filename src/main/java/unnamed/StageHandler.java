package unnamed;

/** kotlin.jvm.internal.Ref.ObjectRef: a variable a lambda captures and writes. */
public final class StageHandler {
    public Object value;
}
