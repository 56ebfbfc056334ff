package unnamed;

public final class CameraGraphHolder {
    public CameraGraph cameraGraph;
    public final CameraContext context;

    public CameraGraphHolder(CameraContext context) {
        context.getClass();
        this.context = context;
    }

    /**
     * Never returns null: an unset cameraGraph ends in a throw.
     */
    public final CameraGraph getCameraGraph() {
        CameraGraph cameraGraph = this.cameraGraph;
        if (cameraGraph != null) {
            return cameraGraph;
        }
        Objects2.throwUninitialized("cameraGraph");
        throw null;
    }
}
