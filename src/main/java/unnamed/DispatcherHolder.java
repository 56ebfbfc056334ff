package unnamed;

/** kotlinx.coroutines' Dispatchers.Default as the decompiled code reads it. */
public final class DispatcherHolder {
    public static final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();

    private DispatcherHolder() {
    }
}
