/*
 * A restart callback for a network rule's row: each time Compose reruns the group, it calls
 * NetworkSheetKt.RuleRow again with the captured info and rule.
 */
package unnamed;

import com.bralafen.android.NetworkSheetKt;
import com.bralafen.android.core.NetworkInfo;
import com.bralafen.android.core.NetworkRule;

/** Kind 5: the restart block of a network rule's row. */
public final class PairRestartLambda implements ComposableFunction2 {
    public final byte kind;
    public final int changed;
    public final NetworkInfo info;
    public final NetworkRule rule;

    public PairRestartLambda(byte kind, int changed, NetworkInfo info, NetworkRule rule) {
        this.kind = kind;
        this.changed = changed;
        this.info = info;
        this.rule = rule;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags come from the stored changed bits ORed with 1 and passed through
        // BorderSpec.updateChangedFlags; invoke's own changed argument and the kind field are not
        // read.
        NetworkSheetKt.RuleRow(BorderSpec.updateChangedFlags(this.changed | 1), (qm1) composer, this.info, this.rule);
        return Unit.INSTANCE;
    }
}
