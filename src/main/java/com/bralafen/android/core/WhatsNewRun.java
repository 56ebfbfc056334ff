/*
 * Picks, at construction, the announcements due for display, bounded by the built-in version
 * 2.140.1, and records that version as seen through the save callback. When nothing is due it
 * records at once; otherwise shown records it and invokes capture. The recorded flag stops either
 * path from repeating.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.EmptyList;
import unnamed.ProviderTable;
import unnamed.StringCallback;
import unnamed.fe0;
import unnamed.h34;
import unnamed.o34;

/** The What's New announcements due to be shown, and the recording that they were seen. */
public final class WhatsNewRun {

    /** The announcements due at construction. */
    private final List<Announcement> due;
    /** Saves the version that was seen. */
    private final StringCallback save;
    /** Invoked once the announcements are shown. */
    private final ProviderTable capture;
    /** Whether the seen version has been saved. */
    private boolean recorded;

    public WhatsNewRun(List announcements, String seenVersion, boolean fromStart, StringCallback save, ProviderTable capture) {
        announcements.getClass();
        this.save = save;
        this.capture = capture;
        Announcement.Companion.getClass();
        Iterable parts = h34.k0(h34.p0("2.140.1", '-'), new char[]{'.'}, 6);
        Iterable iterable = parts;
        ArrayList versionParts = new ArrayList(fe0.collectionSizeOrDefault(parts, 10));
        for (Object part : iterable) {
            Integer intOrNull = o34.toIntOrNull((String) part);
            // If any part of the built-in version fails integer parsing, versionParts becomes null
            // and nothing is due.
            if (intOrNull == null) {
                versionParts = null;
                break;
            }
            versionParts.add(intOrNull);
        }
        List result;
        if (versionParts == null) {
            result = EmptyList.INSTANCE;
        } else {
            // With no saved version, fromStart uses 0.0.0 and otherwise the built-in version. In
            // the second case the two isBelow checks below contradict each other, so nothing is
            // due.
            if (seenVersion == null) {
                if (fromStart) {
                    seenVersion = "0.0.0";
                } else {
                    seenVersion = "2.140.1";
                }
            }
            ArrayList matching = new ArrayList();
            Iterator iterator = ((Iterable) announcements).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Announcement announcement = (Announcement) next;
                if (Pcm.isBelow(seenVersion, announcement.getVersion())) {
                    // An announcement is kept only when isBelow holds from the seen version and
                    // fails from the built-in one.
                    if (!Pcm.isBelow("2.140.1", announcement.getVersion())) {
                        matching.add(next);
                    }
                }
            }
            result = matching;
        }
        this.due = result;
        // Saving immediately and setting recorded means a later call to shown does nothing, so
        // capture never fires for an empty list.
        if (due.isEmpty()) {
            this.recorded = true;
            save.invoke("2.140.1");
        }
    }

    public final List<Announcement> getDue() {
        return due;
    }

    /** Saves the seen version and invokes the capture callback, at most once. */
    public final void shown() {
        if (this.recorded) {
            return;
        }
        // recorded is set before the callbacks, so a repeat call made from inside save or capture
        // returns early.
        this.recorded = true;
        this.save.invoke("2.140.1");
        this.capture.invoke();
    }
}
