/*
 * Holds the chosen appearance as one process-wide value. initialize reads the stored choice and
 * publishes it, select saves and publishes a new one, and callers observe changes through the
 * read-only flow from getMode. initialize must run first for select to persist anything.
 */
package com.bralafen.android;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.EntryIterator;
import unnamed.EntryList;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Primitives;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Keeps the appearance mode in memory and in the "bralafen-appearance" preferences. The mode is
 * System until initialize finds a stored value.
 */
public abstract class AppearancePreferences {
    /**
     * Null until initialize runs; before that, select updates only the in-memory value.
     */
    private static SharedPreferences stored;
    private static final MutableStateFlow current;
    private static final StateFlow mode;

    static {
        current = Primitives.mutableFlow(Appearance.System);
        mode = kotlinx.coroutines.flow.FlowKt.asStateFlow(current);
    }

    public static StateFlow getMode() {
        return mode;
    }

    /**
     * A missing or unknown stored string matches no entry, so the loop ends with found null and
     * System is used. The 0 passed here is the private preferences mode.
     */
    public static void initialize(Context context) {
        SharedPreferences preferences = stored = context.getSharedPreferences("bralafen-appearance", 0);
        EntryList entries = Appearance.getEntries();
        EntryIterator iterator = new EntryIterator(entries, (byte) 0);
        Object found;
        // Find the stored mode among the known appearances.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((Appearance) found).getValue().equals(preferences.getString("mode", null)));
        Appearance appearance = (Appearance) found;
        Appearance selected = appearance == null ? Appearance.System : appearance;
        current.setValue(selected);
    }

    public static void select(Appearance appearance) {
        SharedPreferences stored = AppearancePreferences.stored;
        if (stored != null) {
            SharedPreferences.Editor editor = stored.edit();
            if (editor != null) {
                SharedPreferences.Editor edited = editor.putString("mode", appearance.getValue());
                if (edited != null) {
                    // apply saves in the background, so current is updated without waiting for the
                    // write to finish.
                    edited.apply();
                }
            }
        }
        current.setValue(appearance);
    }
}
