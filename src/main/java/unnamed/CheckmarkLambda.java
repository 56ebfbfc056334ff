package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

/** Graphics-layer blocks that read one animated Float; [kind] selects which. */
public final class CheckmarkLambda implements SingleArgFunction {
    public final State value;
    public final byte kind;

    public CheckmarkLambda(State value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        switch (this.kind) {
            case 4:
                // A language row's checkmark fades in and out with its selection.
                ((GraphicsLayerScope) layer).setAlpha(((Number) this.value.getValue()).floatValue());
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("CheckmarkLambda kind " + this.kind);
        }
    }
}
