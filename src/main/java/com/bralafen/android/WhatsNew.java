/*
 * Keeps one process-wide WhatsNewRun and a Compose MutableState flag that says whether the
 * announcements are presented. start decodes announcements.json from assets and builds the run
 * from that list, the last-seen marker in shared preferences, Analytics.getOnboarded() and a prefs
 * writer. It then raises the flag if anything is due. Before start, getDue returns an empty list
 * and shown does nothing.
 */
package com.bralafen.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bralafen.android.core.Announcement;
import com.bralafen.android.core.WhatsNewRun;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import unnamed.Charsets;
import unnamed.ComposeHelpers;
import unnamed.ComposeUtils;
import unnamed.EmptyList;
import androidx.compose.runtime.MutableState;
import unnamed.ProviderTable;
import unnamed.SeenPrefsWriter;
import unnamed.SerializerWrapper;
import unnamed.TextUtils3;

public abstract class WhatsNew {
    public static final int version = 0;

    /**
     * Null until the first start and never cleared here, so later start calls return at once.
     */
    private static WhatsNewRun run;
    private static final MutableState isPresented$delegate = ComposeHelpers.createMutableState(Boolean.FALSE);

    public static List getDue() {
        List due = null;
        if (run != null) {
            due = run.getDue();
        }
        return due == null ? EmptyList.INSTANCE : due;
    }

    public static boolean isPresented() {
        return (Boolean) isPresented$delegate.getValue();
    }

    public static void setPresented(boolean z) {
        isPresented$delegate.setValue(z);
    }

    public static void shown() {
        if (run != null) {
            run.shown();
        }
    }

    public static void start(Context context) {
        if (run != null) {
            return;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("bralafen-whats-new", 0);
        List announcements;
        try {
            InputStream stream = context.getAssets().open("announcements.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF8), 8192);
            String text;
            // On a read failure, closeFinally closes the reader with that error, which is then
            // rethrown; on success the reader is closed right after reading.
            try {
                text = TextUtils3.readText(reader);
            } catch (Throwable e) {
                ComposeUtils.closeFinally(reader, e);
                throw e;
            }
            reader.close();
            announcements = (List) kotlinx.serialization.json.Json.Default.decodeFromString(new SerializerWrapper(Announcement.Companion.serializer()), text);
        } catch (Exception e) {
            Log.e("WhatsNew", "announcements.json failed to load", e);
            announcements = EmptyList.INSTANCE;
        }
        // Null when the preference has never been written.
        String lastSeen = prefs.getString("whatsNewSeen", null);
        run = new WhatsNewRun(announcements, lastSeen, Analytics.getOnboarded(), new SeenPrefsWriter(prefs, (byte) 2), new ProviderTable((byte) 29));
        setPresented(!run.getDue().isEmpty());
    }
}
