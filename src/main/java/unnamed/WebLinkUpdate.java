/*
 * Replays MarketRowsKt.WebLink with the captured label, href, text style and action, using the
 * composer handed to invoke.
 */
package unnamed;

/** Kind 0: the restart block of the market's web link. */
public final class WebLinkUpdate implements ComposableFunction2 {
    public final byte kind;
    public final int changed;
    public final String label;
    public final String href;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final ThunkAction action;

    public WebLinkUpdate(byte kind, int changed, String label, String href, androidx.compose.ui.text.TextStyle textStyle, ThunkAction action) {
        this.kind = kind;
        this.changed = changed;
        this.label = label;
        this.href = href;
        this.textStyle = textStyle;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The changed argument is only cast to Integer. The captured flags go through
        // ChangedFlags.update with bit 0 set, which Compose reads as forcing recomposition.
        com.bralafen.android.MarketRowsKt.WebLink(this.label, this.href, this.textStyle, this.action, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
