package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.BotListViewKt;
import com.bralafen.android.ComputerVisibility;
import com.bralafen.android.ListReorder;
import com.bralafen.android.NewTarget;

import java.util.ArrayList;
import java.util.Set;

/**
 * A computer's heading on the home roster (LazyItemScope, composer, changed): its name folds and
 * unfolds its rows ([hiddenIds] holds the folded computers, kept in the "bralafen-roster" prefs), [onNewBot] gets what to make on the computer
 * (a new bot, or a new group chat: a NewTarget).
 */
public final class ComputerHeaderContent implements CardSectionSource {
    private final AppState state;
    private final AppStore store;
    private final ListReorder reorder;
    private final boolean showAll;
    private final String id;
    private final ArrayList visible;
    private final SingleArgFunction onNewBot;
    private final MutableState hiddenIds;
    private final Context android;

    public ComputerHeaderContent(AppState state, AppStore store, ListReorder reorder, boolean showAll, String id, AccountContext context,
            ArrayList visible, ComputerVisibility visibility, Context android, SingleArgFunction onNewBot, MutableState hiddenIds) {
        this.state = state;
        this.store = store;
        this.reorder = reorder;
        this.showAll = showAll;
        this.id = id;
        this.visible = visible;
        this.onNewBot = onNewBot;
        this.hiddenIds = hiddenIds;
        this.android = android;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The first commit's fold (ActionRunner2 kind 8): toggles the computer and keeps the set in the prefs.
        ThunkAction onToggle = new ActionRunner2(id, android, hiddenIds, (byte) 8);
        ThunkAction onNew = () -> {
            onNewBot.invoke(new NewTarget(false, id));
            return Unit.INSTANCE;
        };
        ThunkAction onNewGroup = () -> {
            onNewBot.invoke(new NewTarget(true, id));
            return Unit.INSTANCE;
        };
        BotListViewKt.ComputerHeadingDefault(0, onToggle, onNew, onNewGroup, composer, (androidx.compose.foundation.lazy.LazyItemScope) scope, state, store, reorder,
                ((Set) hiddenIds.getValue()).contains(id), showAll, visible.size() > 1);
        return Unit.INSTANCE;
    }
}
