package unnamed;

import com.bralafen.android.core.WorkSections;

/**
 * The All work sheet's content for one bot (AllWorkViewKt.BotWork): its threads, then its event box, in
 * one card (ScreenContentLambda3 kind 3) over the rows the work rows host hands in.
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
        return new ScreenContentLambda3(rows, this.sections, (byte) 3).invoke(composer, 0);
    }
}
