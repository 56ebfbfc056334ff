package unnamed;

/** A camera graph (camera-pipe's CameraGraph) that CameraGraphHolder holds once it is built. */
public interface CameraGraph {
}
