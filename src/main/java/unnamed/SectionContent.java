package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * One-argument callbacks over two captured states (card section rows builders, a zone pick, a text
 * change); kind says which. Kinds are written by the callers that need them; unwritten kinds throw.
 */
public final class SectionContent implements SingleArgFunction {
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public SectionContent(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 6) {
            // The routine editor's time zone picker (RoutineEditorContent kind 8): the draft takes the
            // picked zone and the picker closes.
            com.bralafen.android.core.RoutineDraft draft = (com.bralafen.android.core.RoutineDraft) this.first.getValue();
            com.bralafen.android.core.RoutineScheduleDraft schedule = draft.getSchedule();
            this.first.setValue(draft.copy(draft.getName(), draft.getInstruction(), draft.getTimeoutSeconds(),
                    schedule.copy(schedule.getKind(), (String) value, schedule.getCalendarStyle()), draft.getId()));
            this.second.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("SectionContent kind " + this.kind);
    }
}
