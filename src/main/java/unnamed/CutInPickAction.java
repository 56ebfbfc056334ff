package unnamed;

import com.bralafen.android.design.DialogAction;
import com.bralafen.android.core.WorkTask;
import java.util.ArrayList;
import java.util.List;

/**
 * The cut-in dialog's actions: one per running task that can give way, titled with the task and how
 * long it has run; picking one hands the task that cuts in and the picked one to onPick.
 */
public final class CutInPickAction implements ThunkAction {
    public final List tasks;
    public final long now;
    public final Callback translate;
    public final ComposableFunction2 onPick;
    public final WorkTask task;

    public CutInPickAction(List tasks, long now, Callback translate, ComposableFunction2 onPick, WorkTask task) {
        this.tasks = tasks;
        this.now = now;
        this.translate = translate;
        this.onPick = onPick;
        this.task = task;
    }

    @Override
    public Object invoke() {
        List actions = new ArrayList();
        for (Object each : this.tasks) {
            WorkTask candidate = (WorkTask) each;
            String title = candidate.getTitle();
            Long startedAt = candidate.getStartedAt();
            if (startedAt != null) {
                String running = (String) this.translate.invoke("running {time}");
                title = title + " \u00b7 " + running.replace("{time}", com.bralafen.android.ChatRowsKt.timerText(this.now - startedAt));
            }
            // The title is shown as built (verbatim) and the action is not destructive.
            // The pick is the first commit's two-task callback (ActionTask kind 20: onPick with the task and the one giving way).
            actions.add(new DialogAction(title, true, new ActionTask(this.onPick, this.task, candidate, (byte) 20), 6));
        }
        return actions;
    }
}
