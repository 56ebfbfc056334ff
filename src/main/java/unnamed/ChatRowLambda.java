/*
 * Closure for one chat row that keeps an entry, app state, store, three no-argument actions, two
 * single-argument callbacks and a flags int. Its invoke passes them all, with the composer from
 * its first argument, to ChatRowsKt.agentBubbleAt and returns zl4.a.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.core.Entry;

final public class ChatRowLambda implements ComposableFunction2 {
    public final Entry entry;
    public final AppState state;
    public final AppStore store;
    public final ThunkAction onFirst;
    public final ThunkAction onSecond;
    public final ThunkAction onThird;
    public final SingleArgFunction onLeft;
    public final SingleArgFunction onRight;
    public final int flags;

    public ChatRowLambda(Entry e, AppState state, AppStore store, ThunkAction onFirstAction, ThunkAction onSecondAction, ThunkAction onThird, SingleArgFunction onLeft, SingleArgFunction onRight, int flags) {
        this.entry = e;
        this.state = state;
        this.store = store;
        this.onFirst = onFirstAction;
        this.onSecond = onSecondAction;
        this.onThird = onThird;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        qm1 composer = (qm1) p0;
        ((Integer) p1).getClass();
        // Argument order differs from the constructor's: flags comes first and entry comes last.
        ChatRowsKt.agentBubbleAt(this.flags, this.onFirst, this.onSecond, this.onThird, this.onLeft, this.onRight, composer, this.state, this.store, this.entry);
        return zl4.a;
    }
}
