package unnamed;

/** Provides an instance on each get (Dagger's Provider, Guava's Supplier). */
public interface InstanceSource {
    Object get();
}
