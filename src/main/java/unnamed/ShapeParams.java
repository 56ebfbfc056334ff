package unnamed;

/** A camera graph's auto-white-balance mode as 3A updates take it (camera-pipe's AwbMode; LayoutDefaults.updateWithDefaults). */
public final class ShapeParams {
}
