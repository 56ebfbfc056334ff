/*
 * Tracks which operator announcements were seen and which were dismissed, plus the one held for
 * the sheet, as static observable state. start loads the stored seen ids and dismissed pairs once;
 * markSeen and dismiss then replace the state with a new collection and write the whole collection
 * back. Until start has run, markSeen and dismiss change only memory, and a later start overwrites
 * seen and dismissed with whatever was stored. The sheet value is never written to preferences.
 */
package com.bralafen.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralafen.android.core.HostAnnouncement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import unnamed.EntryFormatter;
import unnamed.CollectionsKt;
import unnamed.StringUtils;
import unnamed.Alignment;
import unnamed.AnnotatedValue;
import unnamed.EmptySet;
import unnamed.ComposeHelpers;
import unnamed.NumberParser;
import unnamed.MapUtil;
import unnamed.FeatureGroupFilter;

/**
 * Operator announcement acknowledgement: the ids of seen announcements and the dismissed announcements
 * ({@code id -> updatedAt}), both kept in one private preferences file and exposed as observable state,
 * plus the announcement held for the sheet.
 */
public abstract class OperatorAnnouncements {

    public static final int zeroCount = 0;
    private static final MutableState seen$delegate = ComposeHelpers.mutableStateOf(EmptySet.INSTANCE);
    private static final MutableState dismissed$delegate = ComposeHelpers.mutableStateOf(Alignment.INSTANCE);
    private static final MutableState sheet$delegate = ComposeHelpers.mutableStateOf(null);
    /**
     * Set by the first start call; while it is null, writes are skipped and start is still allowed
     * to run.
     */
    private static SharedPreferences prefs;

    public static void dismiss(HostAnnouncement announcement) {
        String id = announcement.getId();
        Long updatedAt = announcement.getUpdatedAt();
        Map dismissed = getDismissed();
        Map map;
        // A new map is always built rather than changing the current one, which may be the
        // immutable singleton or the initial value; setting a fresh object is what replaces the
        // observable value. Dismissing an id again overwrites its time: {a=5}, then dismissing a
        // at 9, gives {a=9}.
        if (dismissed.isEmpty()) {
            map = Collections.singletonMap(id, updatedAt);
        } else {
            map = new LinkedHashMap(dismissed);
            map.put(id, updatedAt);
        }
        dismissed$delegate.setValue(map);
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            if (edit != null) {
                // Writes every dismissed entry, joined by newlines; start reads each line back as
                // two space-separated fields, the id and then the time.
                SharedPreferences.Editor putString = edit.putString("dismissed",
                        CollectionsKt.joinToString(getDismissed().entrySet(), "\n", null, null, new EntryFormatter((byte) 13), 30));
                if (putString != null) {
                    putString.apply();
                }
            }
        }
        // touches Analytics so that it is initialised before capturing
        int warmup = Analytics.warmup;
        // The dismissal is recorded with the announcement's type only after the state and
        // preferences are updated.
        Analytics.capture(new AnalyticsEvent$AnnouncementDismissed(announcement.getType()));
    }

    public static Map getDismissed() {
        return (Map) dismissed$delegate.getValue();
    }

    public static Set getSeen() {
        return (Set) seen$delegate.getValue();
    }

    public static HostAnnouncement getSheet() {
        return (HostAnnouncement) sheet$delegate.getValue();
    }

    public static void markSeen(HostAnnouncement announcement) {
        // Builds the new set from the current set plus this id, then writes the full set back as
        // comma-joined ids.
        LinkedHashSet set = FeatureGroupFilter.plus(getSeen(), announcement.getId());
        seen$delegate.setValue(set);
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putString = edit.putString("seen",
                        CollectionsKt.joinToString(getSeen(), ",", null, null, null, 62));
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    public static void setSheet(HostAnnouncement announcement) {
        sheet$delegate.setValue(announcement);
    }

    public static void start(Context context) {
        // Runs only once: later calls return at once, so stored values are loaded only on the
        // first call.
        if (prefs != null) {
            return;
        }
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("bralafen-announcements", 0);
        prefs = sharedPreferences;
        String seenText = sharedPreferences.getString("seen", null);
        Set set;
        if (seenText != null) {
            // Splits on commas and drops empty pieces, so the stored text "a,,b" yields {a, b}.
            List<String> ids = StringUtils.split(seenText, new String[]{","});
            ArrayList nonEmptyIds = new ArrayList();
            for (Object next : ids) {
                String id = (String) next;
                if (id.length() > 0) {
                    nonEmptyIds.add(next);
                }
            }
            set = CollectionsKt.toSet(nonEmptyIds);
        } else {
            set = EmptySet.INSTANCE;
        }
        seen$delegate.setValue(set);
        String dismissedText = sharedPreferences.getString("dismissed", null);
        // With no stored text, dismissed is reset to the initial value.
        Map map = Alignment.INSTANCE;
        if (dismissedText != null) {
            Iterable lines = StringUtils.lines(dismissedText);
            ArrayList entries = new ArrayList();
            Iterator<String> it = lines.iterator();
            while (it.hasNext()) {
                // each line holds "id updatedAt"; malformed lines are skipped
                List fields = StringUtils.split((String) it.next(), new String[]{" "});
                AnnotatedValue entry = null;
                // Only lines with exactly two fields and a numeric second field become entries: "x
                // 12" gives x -> 12, while "x abc" and "x 1 2" are dropped.
                if (fields.size() == 2) {
                    Object entryId = fields.get(0);
                    String updatedAtText = (String) fields.get(1);
                    Long updatedAt = NumberParser.toLongOrNull(updatedAtText);
                    if (updatedAt != null) {
                        entry = new AnnotatedValue(entryId, updatedAt);
                    }
                }
                if (entry != null) {
                    entries.add(entry);
                }
            }
            map = MapUtil.toMap(entries);
        }
        dismissed$delegate.setValue(map);
    }
}
