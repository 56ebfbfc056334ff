package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.WorkTask;

/**
 * Kind 3: a work row's leading mark (its source, with the state's bots). Kind 4: the cut-in
 * dialog's pick: the task is moved first and the picked task, which gives way, is stopped.
 */
public final class PairAction implements ComposableFunction2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (this.kind == 3) {
            UiComposer composer = (UiComposer) p1;
            int changed = (Integer) p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                com.bralafen.android.WorkRowsKt.sourceMarkWithBots((WorkTask) this.first, (AppState) this.second, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
        AppStore store = (AppStore) this.first;
        Bot bot = (Bot) this.second;
        WorkTask task = (WorkTask) p1;
        WorkTask givesWay = (WorkTask) p2;
        ReviewPromptKt.workFirst(store, bot.getId(), task.getId());
        ReviewPromptKt.stopWork(store, bot.getId(), givesWay.getId());
        return kotlin.Unit.INSTANCE;
    }
}
