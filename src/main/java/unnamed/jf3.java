package unnamed;

/** Kotlin's Ref.ObjectRef (a local captured by a lambda and reassigned): element under R8's field name U. */
public final class jf3 {
    public Object U;
}
