package unnamed;

/** Compose's SoftwareKeyboardController under the decompiled name (show and hide the keyboard). */
public interface KeyboardController extends androidx.compose.ui.platform.SoftwareKeyboardController {
}
