package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Kind 3: the account avatar's backdrop semantics: hidden from accessibility (the row names the
 * account). Kind 4: the account sheet's screens keyed by their key.
 */
public final class SingleArgLambda implements SingleArgFunction {
    public final byte kind;

    public SingleArgLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        if (this.kind == 3) {
            SemanticsPropertiesKt.hideFromAccessibility((SemanticsPropertyReceiver) input);
            return kotlin.Unit.INSTANCE;
        }
        return ((com.bralafen.android.AccountScreen) input).getKey();
    }
}
