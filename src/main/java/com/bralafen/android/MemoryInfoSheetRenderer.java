/*
 * Renders the info sheet for a MemoryInfo value. After the usual change check, it maps the enum's
 * ordinal through the generated switch table: case 1 shows the dreams info sheet, and every other
 * value goes to the default branch.
 */
package com.bralafen.android;

import unnamed.BoxLayout;
import unnamed.CardSectionSource;
import unnamed.Composer;

public final class MemoryInfoSheetRenderer implements CardSectionSource {
    @Override
    public final Object invoke(Object infoArg, Object composerArg, Object changedArg) {
        MemoryInfo info = (MemoryInfo)infoArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        if ((6 & changed) == 0) {
            // The change check compares the ordinal as an int, so the same enum constant always
            // counts as unchanged.
            changed |= (composer.f(info.ordinal())) ? 4 : 2;
        }

        if (composer.U(changed & 1, (changed & 19) != 18)) {
            switch(ComposableSingletons$MemoryCardKt$WhenMappings.$EnumSwitchMapping$0[info.ordinal()]) {
                case 1:
                    // The group key wraps the dreams sheet so its slots stay separate from other
                    // branches; r(false) closes that group.
                    composer.d0(-913084734);
                    MemoryInfoSheetKt.InfoSheet(MemoryInfoSheetKt.getDREAMS_INFO(), composer, 8);
                    composer.r(false);
                    break;
                default:
                    // Only the dreams entry has an info sheet.
                    throw BoxLayout.e(-913086212, composer, false);
            }
        } else {
            composer.X();
        }

        return unnamed.Unit.INSTANCE;
    }
}
