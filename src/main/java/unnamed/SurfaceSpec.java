package unnamed;

/** The open text context menu (Compose's TextContextMenuSession): close() dismisses it. */
public interface SurfaceSpec extends androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession {
}
