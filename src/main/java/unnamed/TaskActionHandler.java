package unnamed;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.WorkAction;
import com.bralafen.android.core.WorkTask;

/**
 * Kind 12: a work row's actions: Stop asks first (the stop dialog shows for the task), Cut in opens
 * the cut-in dialog for it, First moves it to the front, Try again runs it again, Drop drops it at once.
 */
public final class TaskActionHandler implements Callback {
    public final WorkTask task;
    public final AppStore store;
    public final Bot bot;
    public final MutableState stopTarget;
    public final MutableState cutInTarget;
    public final byte kind;

    public TaskActionHandler(WorkTask task, AppStore store, Bot bot, MutableState stopTarget, MutableState cutInTarget, byte kind) {
        this.task = task;
        this.store = store;
        this.bot = bot;
        this.stopTarget = stopTarget;
        this.cutInTarget = cutInTarget;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object action) {
        switch ((WorkAction) action) {
            case Stop:
                this.stopTarget.setValue(this.task);
                break;
            case CutIn:
                this.cutInTarget.setValue(this.task);
                break;
            case First:
                ReviewPromptKt.workFirst(this.store, this.bot.getId(), this.task.getId());
                break;
            case Retry:
                ReviewPromptKt.retryWork(this.store, this.bot.getId(), this.task.getId());
                break;
            default:
                ReviewPromptKt.dropWork(this.store, this.bot.getId(), this.task.getId());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
