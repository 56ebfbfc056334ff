package com.bralafen.android;

import unnamed.ComposeLambda3;
import unnamed.ScopeUpdateRecord;
import unnamed.Composer;
import unnamed.ThunkAction;

/**
 * Settings section for phone control; its composable body emits nothing and only registers itself for
 * recomposition.
 */
public final class PhoneControlLink {

    public static final PhoneControlLink INSTANCE = new PhoneControlLink();

    public final void SettingsSection(int $changed, ThunkAction content, Composer $composer) {
        $composer.startRestartGroup(-1590896052);
        // When the check fails, the group is skipped. content is never invoked in this body either
        // way.
        if (!$composer.shouldExecute($changed & 1, ($changed & 1) != 0)) {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord apply = $composer.endRestartGroup();
        if (apply != null) {
            // Captures $changed and content so the section can be run again on recomposition.
            apply.block = new ComposeLambda3((byte) 17, $changed, this, content);
        }
    }
}
