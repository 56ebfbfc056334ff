/*
 * Keeps the set of dismissed usage-warning keys in a Compose MutableState, so readers of
 * getDismissed see updates, and mirrors it to SharedPreferences once start has run. start loads
 * the stored set at most once; dismiss updates memory first and writes to disk only when
 * preferences are loaded.
 */
package com.bralafen.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import androidx.compose.runtime.MutableState;
import unnamed.ee0;
import unnamed.l71;
import unnamed.ComposeHelpers;
import unnamed.FeatureGroupFilter;

public abstract class UsageWarningDismissals {
    public static final int defaultMode = 0;
    private static SharedPreferences prefs;
    private static final MutableState dismissedState = ComposeHelpers.createMutableState(l71.U);

    public static void dismiss(String key) {
        key.getClass();
        // A dismiss before start changes memory only, and the later start replaces that value with
        // the stored set, so such a dismissal is lost.
        Set updated = FeatureGroupFilter.l(getDismissed(), key);
        dismissedState.setValue(updated);
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Reads back the just-updated state, so the saved set includes key; apply writes
            // asynchronously.
            editor.putStringSet("dismissed", getDismissed());
            editor.apply();
        }
    }

    public static Set getDismissed() {
        return (Set) dismissedState.getValue();
    }

    public static void start(Context context) {
        // Later calls return at once, keeping the preferences from the first context.
        if (prefs != null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bralafen-usage-warning", 0);
        prefs = sharedPreferences;
        Set<String> stringSet = sharedPreferences.getStringSet("dismissed", l71.U);
        Set stored = stringSet != null ? ee0.T0(stringSet) : l71.U;
        dismissedState.setValue(stored);
    }
}
