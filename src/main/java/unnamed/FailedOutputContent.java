package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.bralafen.android.DevServerOutput;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

/** A dev server's failed logs (merged lambda, kind 17): the failure message in the danger colour, body style (as DevServersSection.kt shows it). */
public final class FailedOutputContent implements ComposableFunction2 {
    public final DevServerOutput.Failed failed;
    public final byte kind;

    public FailedOutputContent(DevServerOutput.Failed failed, byte kind) {
        this.failed = failed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        qm1 composer = (qm1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            TextStyle body = Type.getBody();
            ne4.b(this.failed.getMessage(), null, PaletteKt._access$pair(12728875L, 15771559L, composer), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
