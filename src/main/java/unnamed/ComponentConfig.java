package unnamed;

/** A component's configuration: its options by key. */
public final class ComponentConfig {
    public final java.util.Map<Object, Object> options;

    public ComponentConfig(java.util.Map<Object, Object> options) {
        this.options = options;
    }
}
