/*
 * Packages the arguments of one of two composable chat calls so they can be run later as a
 * three-argument function. The constructor used sets kind: the first stores arguments for
 * ChatContent (kind 0), the second for TranscriptContent (kind 1). invoke casts the shared Object
 * fields back to the types that kind stored. Several fields hold different types depending on
 * kind, so each constructor's assignments and the casts in the matching branch of invoke must be
 * changed together.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ChatScreenKt;
import com.bralafen.android.ConnectionRequestActions;
import com.bralafen.android.TranscriptInputs;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.ConversationFind$Match;
import com.bralafen.android.core.ReplyQuote;

import java.util.List;

public final class ChatScreenLambda implements CardSectionSource {
    /**
     * 0 for chat content and 1 for transcript content; it is fixed by which constructor ran, and
     * it selects the branch in invoke.
     */
    public final byte kind;
    public final float scale;
    public final Callbacks sizing;
    /**
     * In kind 1 this field holds the TranscriptInputs, state holds the ConnectionRequestActions,
     * stateOrInputs holds the composable function, list holds a MutableState and quote holds a
     * Match; the field names follow the kind 0 layout.
     */
    public final Object bot;
    public final Object state;
    public final AppStore store;
    public final Object match;
    public final SingleArgFunction onFirst;
    public final MutableState sinkA;
    public final Match matchInfo;
    public final MutableState sinkB;
    public final Object list;
    public final SingleArgFunction onSecond;
    public final Object stateOrInputs;
    public final kl1 callback;
    public final Object quote;
    public final MutableState sinkC;
    public final MutableState sinkD;
    public final MutableState sinkE;

    public ChatScreenLambda(float scale, Callbacks sizing, Bot bot, AppState state, AppStore store, ThunkAction match, SingleArgFunction onFirst, MutableState sinkA, Match matchInfo, MutableState sinkB, List list, SingleArgFunction onSecond, AppState stateOrInputs, ThunkAction callback, ReplyQuote quote, MutableState sinkC, MutableState sinkD, MutableState sinkE) {
        super();
        this.kind = 0;
        this.scale = scale;
        this.sizing = sizing;
        this.bot = bot;
        this.state = state;
        this.store = store;
        this.match = match;
        this.onFirst = onFirst;
        this.sinkA = sinkA;
        this.matchInfo = matchInfo;
        this.sinkB = sinkB;
        this.list = list;
        this.onSecond = onSecond;
        this.stateOrInputs = stateOrInputs;
        this.callback = callback;
        this.quote = quote;
        this.sinkC = sinkC;
        this.sinkD = sinkD;
        this.sinkE = sinkE;
    }

    @Override
    public final Object invoke(Object v1, Object v2, Object v3) {
        // v1, v2 and v3 become the last three arguments of either call, with v3 unboxed from
        // Integer, so a null v3 throws NullPointerException on intValue.
        switch (this.kind) {
            case 0:
                ChatScreenKt.ChatContent(this.scale, this.sizing, (Bot) this.bot, (AppState) this.state, this.store, (ThunkAction) this.match, this.onFirst, this.sinkA, this.matchInfo, this.sinkB, (List) this.list, this.onSecond, (AppState) this.stateOrInputs, (ThunkAction) this.callback, (ReplyQuote) this.quote, this.sinkC, this.sinkD, this.sinkE, (Context2) v1, (qm1) v2, ((Integer) v3).intValue());
                break;
            default:
                // Any kind other than 0 lands here, and the casts assume the field layout from the
                // second constructor; for example, match is read as a ConversationFind$Match and
                // callback as a SingleArgFunction.
                ChatScreenKt.TranscriptContent((TranscriptInputs) this.bot, this.store, (ConnectionRequestActions) this.state, this.scale, this.sizing, this.onFirst, this.onSecond, (ComposableFunction2) this.stateOrInputs, this.sinkA, this.sinkB, this.sinkC, this.sinkD, (ConversationFind$Match) this.match, (SingleArgFunction) this.callback, this.sinkE, this.matchInfo, (MutableState) this.list, (Match) this.quote, (Context2) v1, (qm1) v2, ((Integer) v3).intValue());
                break;
        }
        // Both branches return the same value, zl4.a, whatever the called function did.
        return zl4.a;
    }

    public ChatScreenLambda(TranscriptInputs inputs, AppStore store, ConnectionRequestActions actions, float scale, Callbacks sizing, SingleArgFunction onFirst, SingleArgFunction onSecond, ComposableFunction2 composableFn, MutableState sinkA, MutableState sinkB, MutableState sinkC, MutableState sinkD, ConversationFind$Match match, SingleArgFunction onAction, MutableState sinkE, Match matchInfo, MutableState listState, Match matchResult) {
        super();
        this.kind = 1;
        this.bot = inputs;
        this.store = store;
        this.state = actions;
        this.scale = scale;
        this.sizing = sizing;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.stateOrInputs = composableFn;
        this.sinkA = sinkA;
        this.sinkB = sinkB;
        this.sinkC = sinkC;
        this.sinkD = sinkD;
        this.match = match;
        this.callback = onAction;
        this.sinkE = sinkE;
        this.matchInfo = matchInfo;
        this.list = listState;
        this.quote = matchResult;
    }
}
