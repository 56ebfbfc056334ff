package unnamed;

/** Kotlin's bound function reference base (kotlin.jvm.internal.FunctionReferenceImpl) under this name. */
public abstract class BoundFunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
