package unnamed;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl bound to a receiver: a reference to a named member
 * function (owner, name, JVM signature) of receiver, callable as a function.
 */
public abstract class zl1 extends kotlin.jvm.internal.FunctionReferenceImpl {

    public zl1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
