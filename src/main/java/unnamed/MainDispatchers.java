/*
 * Picks the main dispatcher once, when the class initializes, and exposes it as mainDispatcher.
 */
package unnamed;

public abstract class MainDispatchers {
    public static final DelaySource mainDispatcher;

    static {
        String property;
        int i = SystemPropertyHolder.loaded;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
            property = null;
        }
        // The main dispatcher is only used when the property is set to true.
        DelaySource dispatcher;
        // parseBoolean ignores case, so "TRUE" enables the loader path while "yes" does not.
        if (property != null ? Boolean.parseBoolean(property) : false) {
            BaseDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            // The loaded dispatcher must be a MainDispatcherBase or this cast throws; a null one
            // falls back to FallbackExecutor.instance.
            MainDispatcherBase main = (MainDispatcherBase) MainDispatcherLoader.dispatcher;
            dispatcher = main;
            MainDispatcherBase alternate = main.alternate;
            if (dispatcher == null) {
                dispatcher = FallbackExecutor.instance;
            }
        } else {
            dispatcher = FallbackExecutor.instance;
        }
        mainDispatcher = dispatcher;
    }
}
