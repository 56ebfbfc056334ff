package unnamed;

/** Compose's FocusManager under the decompiled name (moves and clears focus). */
public interface FocusManager extends androidx.compose.ui.focus.FocusManager {
}
