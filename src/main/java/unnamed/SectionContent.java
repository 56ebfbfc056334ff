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
        if (this.kind == 0) {
            // The new skill form's first card: the name and when to use it (FieldContent kinds 7, 8).
            com.bralafen.android.design.CardRows rows = (com.bralafen.android.design.CardRows) value;
            rows.row(new ComposableLambda(-1522164321, true, new FieldContent(this.first, (byte) 7)));
            rows.row(new ComposableLambda(-1522164322, true, new FieldContent(this.second, (byte) 8)));
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 1) {
            // The skill sheet's Instructions card: the skill's text once it has loaded.
            String markdown = (String) this.first.getValue();
            if (markdown != null) {
                new ValueText(markdown, (byte) 3).invoke(value);
            }
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 2) {
            // The install sheet's Runs choice: the picked option's id, and its inputs start empty.
            this.first.setValue(value);
            this.second.setValue(java.util.Collections.emptyMap());
            return kotlin.Unit.INSTANCE;
        }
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
