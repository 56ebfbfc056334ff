package unnamed;

/** A name prefix for the threads a ThreadFactoryImpl makes. */
public final class NamedThreadGroup {
    public final String name;

    public NamedThreadGroup(String name) {
        this.name = name;
    }
}
