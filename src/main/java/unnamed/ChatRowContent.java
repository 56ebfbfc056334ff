/*
 * Holds the inputs of one chat row and, when invoked with a composer, passes all of them unchanged
 * to ChatRowsKt.ChatRow. The fields are final and set only by the constructor, so each invocation
 * renders from the same captured values.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.ConnectionRequestActions;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.Entry;

public final class ChatRowContent implements ComposableFunction2 {
    public final Entry entry;
    public final boolean selected;
    public final Bot bot;
    public final AppState appState;
    public final AppStore appStore;
    public final ThunkAction onPrimary;
    public final ThunkAction onSecondary;
    public final ThunkAction onTertiary;
    public final ConnectionRequestActions connectionActions;
    public final SingleArgFunction header;
    public final SingleArgFunction body;
    public final SingleArgFunction footer;

    public ChatRowContent(Entry entry, boolean z, Bot bot, AppState appState, AppStore appStore, ThunkAction thunkAction, ThunkAction thunkAction2, ThunkAction thunkAction3, ConnectionRequestActions connectionRequestActions, SingleArgFunction singleArgFunction, SingleArgFunction singleArgFunction2, SingleArgFunction singleArgFunction3, int changedFlags) {
        this.entry = entry;
        this.selected = z;
        this.bot = bot;
        this.appState = appState;
        this.appStore = appStore;
        this.onPrimary = thunkAction;
        this.onSecondary = thunkAction2;
        this.onTertiary = thunkAction3;
        this.connectionActions = connectionRequestActions;
        this.header = singleArgFunction;
        this.body = singleArgFunction2;
        this.footer = singleArgFunction3;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The first argument must be the composer. The second is cast to Integer and dereferenced,
        // so a null or non-Integer value throws, but its value plays no part in the flags passed
        // on.
        qm1 composer = (qm1) composerObject;
        ((Integer) changed).getClass();
        // The flags handed to ChatRow come from the fixed constant 36865 passed through
        // BorderSpec.adjustFlags, so they do not depend on the caller's changed value.
        int flags = BorderSpec.adjustFlags(36865);
        // The argument order must match ChatRow's parameter list, with the composer and flags
        // last.
        ChatRowsKt.ChatRow(entry, selected, bot, appState, appStore, onPrimary, onSecondary, onTertiary, connectionActions, header, body, footer, composer, flags);
        return zl4.a;
    }
}
