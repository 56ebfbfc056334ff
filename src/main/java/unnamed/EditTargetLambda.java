package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.design.ControlsKt;

/**
 * Card row contents that open a prompt; [kind] selects which. Kind 0: the custom connector card's
 * last row, a Remove link shown in the command and URL modes that opens the removal prompt
 * (written from the call site: the card is not built anywhere in the code).
 */
public final class EditTargetLambda implements ComposableFunction2 {
    public final MutableState prompt;
    public final MutableState mode;
    public final byte kind;

    public EditTargetLambda(MutableState prompt, MutableState mode, byte kind) {
        this.prompt = prompt;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                ControlsKt.LinkButton_fWhpE4E("Remove", null, true, 0L, null, (ThunkAction) () -> {
                    this.prompt.setValue(Boolean.TRUE);
                    return UnitValue.INSTANCE;
                }, composer, 6, 26);
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("EditTargetLambda kind " + this.kind);
        }
    }
}
