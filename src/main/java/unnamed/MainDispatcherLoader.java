package unnamed;

/**
 * kotlinx.coroutines' MainDispatcherLoader: the Main dispatcher, loaded once from the first
 * dispatcher factory (kotlinx-coroutines-android posts through an asynchronous handler on the main
 * looper). Dispatchers.Main is that loaded dispatcher, so it hands on to it.
 */
public abstract class MainDispatcherLoader {
   public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
}
