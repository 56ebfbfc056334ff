/*
 * Sets a row's graphics-layer alpha from the shared selected-option state: 0.4 for rows other than
 * the selected option once chosen is true, and 1.0 otherwise.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Kind 1: a permission option row's layer: once an option is chosen, the other options fade to 40%. */
public final class OptionRowLambda implements SingleArgFunction {
    public final boolean chosen;
    public final String optionId;
    public final MutableState selectedOption;
    public final byte kind;

    public OptionRowLambda(boolean chosen, String optionId, MutableState selectedOption, byte kind) {
        this.chosen = chosen;
        this.optionId = optionId;
        this.selectedOption = selectedOption;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // With chosen false, every row stays at full alpha. A null selection dims every row while
        // chosen is true.
        boolean other = this.chosen && !this.optionId.equals(this.selectedOption.getValue());
        ((androidx.compose.ui.graphics.GraphicsLayerScope) scope).setAlpha(other ? 0.4F : 1.0F);
        return kotlin.Unit.INSTANCE;
    }
}
