package unnamed;

/** A dynamic range asked of DynamicRangeProfilesProvider (CameraX's DynamicRange). */
public final class DynamicRangeSpec {
}
