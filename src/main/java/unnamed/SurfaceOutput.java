package unnamed;

/** A CameraX surface output that a SurfaceEvent reports on. */
public interface SurfaceOutput {
}
