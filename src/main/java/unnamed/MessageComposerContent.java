/*
 * Holds every argument of a MessageComposer call and forwards them in the same order when invoked
 * with a composer, along with recomputed changed flags and the stored default flags. The second
 * invocation argument is cast to Integer but otherwise ignored.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.MessageComposerKt;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.ReplyQuote;

public final class MessageComposerContent implements ComposableFunction2 {
    public final ThunkAction onBack;
    public final ReplyQuote reply;
    public final ThunkAction onAttach;
    /**
     * Kept as a full int; bit 0 is set before it passes through BorderSpec.updateChangedFlags on
     * each invoke.
     */
    public final int changedFlags;
    /**
     * Narrowed to short at construction, so values wider than 16 bits lose their high bits;
     * 0x10003 arrives as 3.
     */
    public final short defaultFlags;
    public final String hint;
    public final String draft;
    public final Bot bot;
    public final AppStore appStore;
    public final ThunkAction onSend;
    public final AppState appState;

    public MessageComposerContent(Bot bot, AppState appState, AppStore appStore, ThunkAction onSend, ThunkAction onBack, ReplyQuote reply, ThunkAction onAttach, String hint, String draft, int i, int i2) {
        this.bot = bot;
        this.appState = appState;
        this.appStore = appStore;
        this.onSend = onSend;
        this.onBack = onBack;
        this.reply = reply;
        this.onAttach = onAttach;
        this.hint = hint;
        this.draft = draft;
        this.changedFlags = i;
        this.defaultFlags = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = BorderSpec.updateChangedFlags(this.changedFlags | 1);
        Bot bot = this.bot;
        AppState appState = this.appState;
        AppStore appStore = this.appStore;
        ThunkAction thunkAction = this.onSend;
        ThunkAction thunkAction2 = this.onBack;
        ReplyQuote replyQuote = this.reply;
        ThunkAction thunkAction3 = this.onAttach;
        int i = this.defaultFlags;
        // The argument order must match MessageComposer's parameter list exactly, since the
        // adjacent ThunkAction and String parameters would accept a swap without a compile error.
        MessageComposerKt.MessageComposer(bot, appState, appStore, thunkAction, thunkAction2, replyQuote, thunkAction3, this.hint, this.draft, composer, changed, i);
        return Unit.INSTANCE;
    }
}
