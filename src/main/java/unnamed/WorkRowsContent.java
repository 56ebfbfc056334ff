package unnamed;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.WorkRowsKt;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.WorkTask;
import com.bralafen.android.design.CardRows;
import java.util.ArrayList;
import java.util.List;

/**
 * The rows the work rows host hands to its content: for a section's tasks, one card row per task
 * (WorkRowsKt.renderWorkRow), numbered when the section asks for it.
 */
public final class WorkRowsContent implements CardSectionSource, ComposableFunction3 {
    public final ArrayList entries;
    public final SingleArgFunction onOpenCard;
    public final Bot bot;
    public final boolean enabled;
    public final AppState state;
    public final MutableState stopTarget;
    public final MutableState cutInTarget;
    public final AppStore store;
    public final SingleArgFunction onOpenThread;

    public WorkRowsContent(ArrayList entries, SingleArgFunction onOpenCard, Bot bot, boolean enabled, AppState state, MutableState stopTarget,
            MutableState cutInTarget, AppStore store, SingleArgFunction onOpenThread) {
        this.entries = entries;
        this.onOpenCard = onOpenCard;
        this.bot = bot;
        this.enabled = enabled;
        this.state = state;
        this.stopTarget = stopTarget;
        this.cutInTarget = cutInTarget;
        this.store = store;
        this.onOpenThread = onOpenThread;
    }

    @Override
    public Object invoke(Object rows, Object items, Object numbered) {
        CardRows cardRows = (CardRows) rows;
        boolean isNumbered = (Boolean) numbered;
        int index = 0;
        for (Object each : (List) items) {
            WorkTask task = (WorkTask) each;
            int position = index++;
            cardRows.row(new ComposableLambda(-1204213476, true, (ComposableFunction2) (composer, changed) -> {
                WorkRowsKt.renderWorkRow(task, this.entries, this.onOpenCard, this.bot, this.enabled, this.state, position, this.stopTarget,
                        this.cutInTarget, this.store, this.onOpenThread, isNumbered, (UiComposer) composer, (Integer) changed);
                return kotlin.Unit.INSTANCE;
            }));
        }
        return kotlin.Unit.INSTANCE;
    }
}
