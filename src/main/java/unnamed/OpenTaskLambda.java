/*
 * Handles a click on a task: it casts its argument to a WorkTask, runs beforeAction, then opens
 * that task in the store for the bot's id. Branch 0 opens the task's card and passes the whole
 * task; any other branch value opens its details and passes only the task id.
 */
package unnamed;

import com.bralafen.android.AppStore;
import com.bralafen.android.AppStoreChatKt;
import com.bralafen.android.WorkingBot;
import com.bralafen.android.core.WorkTask;

public final class OpenTaskLambda implements SingleArgFunction {
    public final byte branch;
    public final ThunkAction beforeAction;
    public final WorkingBot bot;
    public final AppStore store;

    public OpenTaskLambda(ThunkAction beforeAction, AppStore appStore, WorkingBot workingBot, byte branch) {
        this.branch = branch;
        this.beforeAction = beforeAction;
        this.store = appStore;
        this.bot = workingBot;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                WorkTask it = (WorkTask) obj;
                this.beforeAction.invoke();
                // The bot id is read through bot.getBot() each time the handler runs, not when it
                // is built.
                AppStoreChatKt.openCard(this.store, this.bot.getBot().getId(), it);
                return UnitValue.INSTANCE;
            default:
                WorkTask it2 = (WorkTask) obj;
                this.beforeAction.invoke();
                AppStoreChatKt.openDetails(this.store, this.bot.getBot().getId(), it2.getId());
                return UnitValue.INSTANCE;
        }
    }
}
