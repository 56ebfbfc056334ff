package unnamed;

/** The copied coroutines code's job implementation (kotlinx.coroutines.JobSupport): state its state object; U the field offset of a scope coroutine's parent handle, which the copied flow code reads through Unsafe (dk). */
public class q32 {
    public static final long U = dk.offset(un3.class, "parentHandle");

    public volatile Object state;

    public Object state() {
        return this.state;
    }
}
