package unnamed;

/** The copied coroutines code's scope coroutine (kotlinx.coroutines.internal.ScopeCoroutine), a job with a parent handle. */
public class un3 implements d32 {
    public volatile zb0 parentHandle;
}
