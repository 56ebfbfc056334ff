/*
 * Holds the arguments of one of two composable calls and makes that call again when invoked with a
 * composer. The constructor that is used sets kind. The first constructor stores a text field's
 * value, change callback, label, note and secure flag for NotedInput. The second stores a name,
 * HTML, interactive flag, unauthorized callback and modifier for ArtifactWebView. invoke casts the
 * generic slots back to those types and calls the function for the kind, passing the captured
 * changed flags with their low bit set.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.bralafen.android.ArtifactWebViewKt;
import com.bralafen.android.MarketFieldsKt;

/**
 * Restart blocks that compose a function again with the same arguments and the caller's changed
 * bits: MarketFieldsKt.NotedInput (kind 0) and ArtifactWebViewKt.ArtifactWebView (kind 1).
 */
public final class StatefulContentLambda implements ComposableFunction2 {
    /**
     * Both kinds share these slots, but each slot holds a different argument depending on the
     * constructor, so invoke must cast them by kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final int changed;
    public final byte kind;

    public StatefulContentLambda(String value, SingleArgFunction onChange, String label, String note, boolean secure, int changed) {
        this.first = value;
        this.second = onChange;
        this.third = label;
        this.fourth = note;
        // Kind 0 has no modifier, so this slot stays null.
        this.fifth = null;
        this.flag = secure;
        this.changed = changed;
        this.kind = 0;
    }

    public StatefulContentLambda(String name, String html, boolean interactive, ThunkAction onUnauthorized, Modifier modifier, int changed) {
        this.first = name;
        this.second = html;
        // Kind 1 has no label, so this slot stays null.
        this.third = null;
        this.fourth = onUnauthorized;
        this.fifth = modifier;
        this.flag = interactive;
        this.changed = changed;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        int flags = BorderSpec.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            MarketFieldsKt.NotedInput((String) this.first, (SingleArgFunction) this.second, (String) this.third, (String) this.fourth,
                    this.flag, (Composer) composer, flags);
        } else {
            ArtifactWebViewKt.ArtifactWebView((String) this.first, (String) this.second, this.flag, (ThunkAction) this.fourth,
                    (Modifier) this.fifth, (ComposeContext) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
