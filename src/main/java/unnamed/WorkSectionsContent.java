package unnamed;

import com.bralafen.android.WorkTimelineKt;
import com.bralafen.android.core.WorkSections;

/**
 * The work rows host's content: the Threads, Event box and Recent sections of [sections], drawn
 * with the rows the host hands in (WorkTimelineKt.SectionsColumn).
 */
public final class WorkSectionsContent implements ComposableFunction3 {
    public final WorkSections sections;
    public final byte kind;

    public WorkSectionsContent(WorkSections sections, byte kind) {
        this.sections = sections;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rows, Object composer, Object changed) {
        WorkTimelineKt.SectionsColumn(this.sections, (CardSectionSource) rows, (UiComposer) composer, ((Integer) changed).intValue() & 14);
        return Unit.INSTANCE;
    }
}
