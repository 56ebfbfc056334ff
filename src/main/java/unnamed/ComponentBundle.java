package unnamed;

/** The providers a camera component is built from. */
public final class ComponentBundle {
    public InstanceSource executor;
    public ContextHolder contextHolder;
    public InstanceSource cameraFactory;
    public InstanceSource stateHolder;
    public InstanceSource stateLookup;
    public InstanceSource session;
}
