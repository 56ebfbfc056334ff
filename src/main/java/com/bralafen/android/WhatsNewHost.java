/*
 * Composable that, when the change-flag check passes, starts a cached BralafenAppWhatsNewEffect
 * keyed on Unit.a and shows WhatsNewSheet for WhatsNew.getDue().
 */
package com.bralafen.android;

import unnamed.AnimationScope;
import unnamed.ComposableFunction2;
import unnamed.Defaults;
import unnamed.Composer;
import unnamed.Unit;

public final class WhatsNewHost implements ComposableFunction2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The mask is 3 against 2; e.g. 2 gives false, while 0, 1 or 3 give true.
        if (composer.U(intValue & 1, (intValue & 3) != 2)) {
            Object R = composer.R();
            // The effect object is built only when the marker is found and reused on later passes.
            if (R == Defaults.a) {
                R = new BralafenAppWhatsNewEffect(2, null);
                composer.n0(R);
            }
            AnimationScope.f((ComposableFunction2) R, composer, Unit.a);
            WhatsNewKt.WhatsNewSheet(0, composer, WhatsNew.getDue());
        } else {
            composer.X();
        }
        return Unit.a;
    }
}
