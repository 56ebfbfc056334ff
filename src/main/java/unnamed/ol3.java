package unnamed;

/** The copied flow code's safe collector (kotlinx.coroutines.flow.internal.SafeCollector): V the collecting coroutine's context. */
public class ol3 {
    public final rp0 V;

    public ol3(rp0 collectContext) {
        this.V = collectContext;
    }
}
