package unnamed;

import com.bralafen.android.core.BotDraft;
import com.bralafen.android.design.ControlsKt;

/**
 * The "Threads at once" row's trailing stepper: the draft's thread cap, stepped within 1 to 8
 * (the range is not in the code: a guess), each step handed on as a draft with the new cap.
 */
public final class ThreadCountContent implements ComposableFunction2 {
    private static final kotlin.ranges.IntRange RANGE = new kotlin.ranges.IntRange(1, 8);

    public final int count;
    public final SingleArgFunction onChange;
    public final BotDraft draft;

    public ThreadCountContent(int count, SingleArgFunction onChange, BotDraft draft) {
        this.count = count;
        this.onChange = onChange;
        this.draft = draft;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        // The setter is rebuilt when the draft or onChange changes, so a step starts from the
        // current draft.
        boolean setterChanged = composer.changed(this.draft) | composer.changedInstance(this.onChange);
        Object setter = composer.rememberedValue();
        if (setterChanged || setter == EmptyMarker2.EMPTY) {
            setter = new DraftUpdate(this.onChange, this.draft, (byte) 18);
            composer.updateRememberedValue(setter);
        }
        ControlsKt.Stepper(this.count, RANGE, (SingleArgFunction) setter, NoOpModifier.INSTANCE, true, composer, 0);
        return UnitValue.INSTANCE;
    }
}
