package unnamed;

/** kotlin.jvm.internal.Ref.BooleanRef as the terminal surface uses it: a flag set once something has happened. */
public final class LoadFlag {
    public boolean done;
}
