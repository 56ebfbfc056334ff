package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.core.RoutineDraft;

/**
 * A routine editor field's onValueChange: copies the draft in the state with the typed text in one
 * field, picked by kind (20 name, 19 instruction, 21 time limit).
 */
public final class FieldCallback implements SingleArgFunction {
    public final MutableState state;
    public final byte kind;

    public FieldCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        if (this.onSave != null) {
            this.onCancel.invoke();
            return this.onSave.invoke();
        }
        String text = (String) input;
        RoutineDraft d = (RoutineDraft) state.getValue();
        switch (kind) {
            case 19:
                state.setValue(d.copy(d.getName(), text, d.getTimeoutSeconds(), d.getSchedule(), d.getId()));
                break;
            case 21:
                state.setValue(d.copy(d.getName(), d.getInstruction(), text, d.getSchedule(), d.getId()));
                break;
            default:
                state.setValue(d.copy(text, d.getInstruction(), d.getTimeoutSeconds(), d.getSchedule(), d.getId()));
                break;
        }
        return Unit.INSTANCE;
    }

    /** The name dialog's keyboard action (a separate merged class under this name, kind 0): Done closes and saves, as its Save button does. */
    private ThunkAction onSave;
    private ThunkAction onCancel;

    public FieldCallback(ThunkAction onCancel, ThunkAction onSave, byte kind) {
        this.state = null;
        this.kind = kind;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }
}
