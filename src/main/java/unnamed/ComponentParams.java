package unnamed;

/** What a camera component's factory is built with. */
public final class ComponentParams {
    public ContextHolder contextHolder;
    public InstanceSource cameraFactory;
    public InstanceSource stateLookup;
    public InstanceSource backend;
    public InstanceSource executor;
    public InstanceSource session;
    public InstanceSource sessionConfig;
}
