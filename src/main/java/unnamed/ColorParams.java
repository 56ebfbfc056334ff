package unnamed;

/** A camera graph's auto-focus mode as 3A updates take it (camera-pipe's AfMode; LayoutDefaults.updateWithDefaults). */
public final class ColorParams {
}
