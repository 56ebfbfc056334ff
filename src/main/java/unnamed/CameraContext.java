package unnamed;

/** The camera-pipe context a CameraGraphHolder is built for. */
public interface CameraContext {
}
