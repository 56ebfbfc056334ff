package unnamed;

/** CameraX's FeatureTypeInternal: the kind of a groupable feature, in the library's order. */
public enum FeatureType {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT
}
