/*
 * Shows content in a popup placed by the position provider; the caller's composer is unwrapped
 * before Compose's Popup is called.
 */
package unnamed;

/** Compose's Popup(popupPositionProvider, onDismissRequest, properties, content) under this holder's name. */
public final class ListHost {
    private ListHost() {
    }

    public static void show(androidx.compose.ui.window.PopupPositionProvider positionProvider, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.ui.window.PopupProperties properties, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // changed and defaults are passed straight to Popup, which reads them itself.
        androidx.compose.ui.window.AndroidPopup_androidKt.Popup(positionProvider, onDismiss, properties, content,
                ComposerAdapter.unwrap(composer), changed, defaults);
    }
}
