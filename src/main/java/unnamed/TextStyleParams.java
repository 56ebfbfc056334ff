package unnamed;

/** A camera graph's auto-exposure mode as 3A updates take it (camera-pipe's AeMode; LayoutDefaults.updateWithDefaults). */
public final class TextStyleParams {
}
