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
        this.ime = new Ime(holder);
        this.insets = new InsetsValue(holder.getIme());
    }

    public static WindowInsetsStore current(Composer composer) {
        return new WindowInsetsStore(WindowInsetsHolder.Companion.current(ComposerAdapter.unwrap(composer), 0));
    }

    /** The keyboard's insets, as the code reads them: whether the keyboard shows, as a state. */
    public final Ime ime;

    public static final class Ime {
        public final androidx.compose.runtime.State visible;

        Ime(WindowInsetsHolder holder) {
            this.visible = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(() -> holder.getIme().isVisible());
        }
    }

    /** The keyboard's insets in px (read under the name insets; its bottom is above 0 while the keyboard shows). */
    public final InsetsValue insets;

    public static final class InsetsValue {
        private final androidx.compose.foundation.layout.AndroidWindowInsets insets;

        InsetsValue(androidx.compose.foundation.layout.AndroidWindowInsets insets) {
            this.insets = insets;
        }

        /** The current insets (a state read: a change recomposes the reader). */
        public androidx.core.graphics.Insets value() {
            return this.insets.getInsets$foundation_layout();
        }
    }
}
