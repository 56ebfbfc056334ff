package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/**
 * Compose's WindowInsetsHolder as the code reads it: current(composer) gives the window's insets,
 * whose system bars the code reads as a field.
 */
public final class WindowInsetsStore {
    public final androidx.compose.foundation.layout.WindowInsets systemBars;

    private WindowInsetsStore(WindowInsetsHolder holder) {
        this.systemBars = holder.getSystemBars();
    }

    public static WindowInsetsStore current(Composer composer) {
        return new WindowInsetsStore(WindowInsetsHolder.Companion.current(ComposerAdapter.unwrap(composer), 0));
    }
}
