package unnamed;

/** A lifecycle registry that handles an event (OnceRunnable hands it one, once). */
public interface EventRegistry {
    void handleEvent(RegistryEvent event);
}
