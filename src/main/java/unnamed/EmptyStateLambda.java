/*
 * Replays a stored EmptyState call. The constructor captures its arguments, and invoke passes them
 * on with the composer it receives. Flags are narrowed on storage: changed keeps its low 16 bits,
 * so 65537 becomes 1, and defaults keeps its low 8 bits.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.design.ChromeKt;

public final class EmptyStateLambda implements ComposableFunction2 {
    public final String title;

    public final String subtitle;
    public final Modifier modifier;
    public final String hint;
    public final short changedFlags;
    public final byte defaultFlags;

    public EmptyStateLambda(String title, String subtitle, Modifier modifier, String hint, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.hint = hint;
        this.changedFlags = (short) changed;
        this.defaultFlags = (byte) defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The lowest bit of the stored changed flags is set before they go through
        // updateChangedFlags.
        ChromeKt.EmptyState(this.title, this.subtitle, this.modifier, this.hint, composer, NodeLookup.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
