package unnamed;

/** The copied coroutines code's context element (CoroutineContext.Element): getKey its key, F the element of a key in the context. */
public interface rp0 {
    sp0 getKey();

    rp0 F(sp0 key);
}
