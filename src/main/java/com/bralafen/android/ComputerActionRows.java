/*
 * Renders one of three labelled action rows for a computer, chosen by the kind byte fixed at
 * construction. Kind 0 gives the Vault row, kind 1 the Network row, and any other value the Remove
 * row. Each row wraps the matching callback from ComputerActions in a button from
 * ChromeKt.plainButton_3wwSlUY and passes it to PricesKt.RowLabel_T042LqI.
 */
package com.bralafen.android;

import unnamed.UiComposer;

import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.PaletteKt;

import unnamed.ol1;
import unnamed.qm1;
import unnamed.vn2;
import unnamed.yk1;
import unnamed.zl4;

public final class ComputerActionRows implements ol1 {
    /**
     * Selects the branch in invoke. Every value other than 0 and 1 falls to the Remove row, so a
     * new row kind needs its own case placed before default.
     */
    public final byte kind;
    public final ComputerActions actions;

    public ComputerActionRows(ComputerActions computerActions, byte kind) {
        this.kind = kind;
        this.actions = computerActions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                qm1 composer = (qm1) composerArg;
                int changed = (Integer) changedArg;
                // The row is built only when composer.U accepts the changed bits; otherwise the
                // branch only calls X. The second argument is false only when the low two bits
                // equal 2. For example, changed 2 gives false, while changed 3 or 0 gives true.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    yk1 vault = this.actions.getVault();
                    PricesKt.RowLabel_T042LqI("Vault", "lock.shield", 0L, true,
                            ChromeKt.plainButton_3wwSlUY(vn2.U, false, 0, vault, composer, 3), (UiComposer) composer, 3126, 4);
                } else {
                    composer.X();
                }
                return zl4.a;
            }
            case 1: {
                qm1 composer = (qm1) composerArg;
                int changed = (Integer) changedArg;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    yk1 network = this.actions.getNetwork();
                    PricesKt.RowLabel_T042LqI("Network", "bralafen.network", 0L, true,
                            ChromeKt.plainButton_3wwSlUY(vn2.U, false, 0, network, composer, 3), (UiComposer) composer, 3126, 4);
                } else {
                    composer.X();
                }
                return zl4.a;
            }
            default: {
                qm1 composer = (qm1) composerArg;
                int changed = (Integer) changedArg;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // Remove differs from the other two rows. It passes a color from
                    // PaletteKt._access$pair where they pass 0L, false where they pass true, and
                    // the trailing arguments 54, 8 instead of 3126, 4.
                    long color = PaletteKt._access$pair(12728875L, 15771559L, composer);
                    yk1 remove = this.actions.getRemove();
                    PricesKt.RowLabel_T042LqI("Remove", "trash", color, false,
                            ChromeKt.plainButton_3wwSlUY(vn2.U, false, 0, remove, composer, 3), (UiComposer) composer, 54, 8);
                } else {
                    composer.X();
                }
                return zl4.a;
            }
        }
    }
}
