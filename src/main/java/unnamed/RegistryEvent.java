package unnamed;

/** A lifecycle event that OnceRunnable hands to its registry. */
public interface RegistryEvent {
}
