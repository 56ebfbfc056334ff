package unnamed;

/**
 * Bound references to a function of no arguments (Kotlin's FunctionReferenceImpl): invoking one
 * calls the named function on the bound receiver. Kind 1 is a text context menu source's data().
 */
public final class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                return ((ListSpec) getBoundReceiver()).data();
        }
    }
}
