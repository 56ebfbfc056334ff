package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.UpdateRoutineScheduleKt;
import com.bralafen.android.core.RoutineScheduleDraft;
import com.bralafen.android.core.RoutineSchedulePreview;

/** Merged routine schedule callbacks; [kind] 7 is the repeat picker's choice (the draft takes the repeat). */
public final class RoutineScheduleAction implements SingleArgFunction {
    public final RoutineScheduleDraft schedule;
    public final RoutineSchedulePreview preview;
    public final MutableState draftState;
    public final byte kind;

    public RoutineScheduleAction(RoutineScheduleDraft schedule, RoutineSchedulePreview preview, MutableState draftState, byte kind) {
        this.schedule = schedule;
        this.preview = preview;
        this.draftState = draftState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object repeat) {
        UpdateRoutineScheduleKt.updateRoutineSchedule(this.schedule, this.preview, this.draftState, (String) repeat);
        return kotlin.Unit.INSTANCE;
    }
}
