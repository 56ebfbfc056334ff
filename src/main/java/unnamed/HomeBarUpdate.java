/*
 * Holds the home bar's captured arguments and changed flags, and on restart calls the home bar
 * entry point again with the composer it is handed. Only kind 1 is handled, and the second
 * argument is only checked to be an Integer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.bralafen.android.MainTabsKt;

import java.util.ArrayList;

/** Restart block of the home bar (kind 1): reruns it through its forced-flags entry point. */
public final class HomeBarUpdate implements ComposableFunction2 {
    public final byte kind;
    public final int changed;
    public final ArrayList bots;
    public final SingleArgFunction onLongTap;
    public final ThunkAction onTap;
    public final Modifier modifier;

    public HomeBarUpdate(byte kind, int changed, ArrayList bots, SingleArgFunction onLongTap, ThunkAction onTap, Modifier modifier) {
        this.kind = kind;
        this.changed = changed;
        this.bots = bots;
        this.onLongTap = onLongTap;
        this.onTap = onTap;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Any other kind fails with an IllegalStateException naming that kind, so a mismatched
        // block is never run as the home bar.
        if (kind != 1) {
            throw new IllegalStateException("unknown restart block " + kind);
        }
        MainTabsKt.HomeBarDefault(changed, onTap, onLongTap, composer, modifier, bots);
        return kotlin.Unit.INSTANCE;
    }
}
