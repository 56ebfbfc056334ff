package unnamed;

/** Gives a component's configuration. */
public interface ConfigProvider {
    ComponentConfig getConfig();
}
