package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.bralafen.android.design.CardRows;

/** R8 merged one-argument lambdas over one captured value (kind selects the body). */
public final class ValueSection implements al1 {
    public final Object value;
    public final byte kind;

    public ValueSection(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 4:
            case 5:
            case 12:
            case 16:
            case 27:
                // A semantics block: the captured text is the node's description (a text field's
                // label, the stop button's caption, the usage trend chart, the market's loading
                // skeleton, a screen overlay button's label).
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) input, (String) this.value);
                return Unit.INSTANCE;
            case 7:
                // A card whose one row shows the captured error.
                ((CardRows) input).row(new KeyedComposable(-1407735212, true, new ErrorBanner(this.value, (byte) 16)));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ValueSection kind " + this.kind);
        }
    }
}
