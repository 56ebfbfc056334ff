package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.core.RoutineDraft;
import com.bralafen.android.core.RoutineScheduleDraft;

/**
 * Callbacks that write what they are handed into a state. Kind 13 takes a focus change and stores
 * whether the field is focused; kind 18 is the routine editor's "When to run" pick: the draft's
 * schedule takes the chosen kind; the other kinds (12 decision text, 21 bot picker, 24 invite code)
 * store the value as it is.
 */
public final class StateSetter implements Callback {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 13:
                state.setValue(((androidx.compose.ui.focus.FocusState) input).isFocused());
                return Unit.INSTANCE;
            case 18: {
                String scheduleKind = (String) input;
                RoutineDraft draft = (RoutineDraft) state.getValue();
                RoutineScheduleDraft schedule = draft.getSchedule();
                state.setValue(draft.copy(draft.getName(), draft.getInstruction(), draft.getTimeoutSeconds(),
                        schedule.copy(scheduleKind, schedule.getZone(), schedule.getCalendarStyle()), draft.getId()));
                return Unit.INSTANCE;
            }
            default:
                state.setValue(input);
                return Unit.INSTANCE;
        }
    }
}
