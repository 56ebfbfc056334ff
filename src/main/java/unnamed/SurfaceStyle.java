package unnamed;

/** The rows a text context menu shows (Compose's TextContextMenuData), as the popup's effect receives them. */
public interface SurfaceStyle {
}
