package unnamed;

/** kotlin.jvm.internal.Ref.BooleanRef: a flag a lambda captures and writes. */
public final class CompleteRef {
    public boolean value;
}
