package unnamed;

/** A CameraX deferrable surface that a ConfiguredOutput writes to. */
public interface OutputSurface {
}
