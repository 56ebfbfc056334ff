/*
 * Holds the arguments of one NameDialog call so the dialog can be composed again with exactly
 * those values. invoke hands every stored field back to NameDialogKt.NameDialog, together with the
 * composer it receives and the stored defaults.
 */
package unnamed;

import com.bralafen.android.NameDialogKt;
import com.bralafen.android.Naming;

/** NameDialog's restart block: composes it again with the same arguments, changed and defaults. */
public final class NameDialogRestart implements ComposableFunction2 {
    public final Naming naming;
    public final String placeholder;
    public final yk1 onCancel;
    public final al1 onTextChange;
    public final al1 onSaved;
    /**
     * These are the flags from the original call, not the ones passed to invoke. Bit 0 is set on
     * them before they go through mi3.P.
     */
    public final int changed;
    public final int defaults;

    public NameDialogRestart(Naming naming, String placeholder, yk1 onCancel, al1 onTextChange, al1 onSaved, int changed, int defaults) {
        this.naming = naming;
        this.placeholder = placeholder;
        this.onCancel = onCancel;
        this.onTextChange = onTextChange;
        this.onSaved = onSaved;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        NameDialogKt.NameDialog(this.naming, this.placeholder, this.onCancel, this.onTextChange, this.onSaved, (qm1) composer,
                mi3.P(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
