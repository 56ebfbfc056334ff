package unnamed;

/** CameraX's video stabilization modes, in the library's order. */
public enum StabilizationMode {
    OFF,
    ON,
    PREVIEW
}
