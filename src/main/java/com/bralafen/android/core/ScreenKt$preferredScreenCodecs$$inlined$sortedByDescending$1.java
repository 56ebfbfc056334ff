/*
 * Comparator that orders items by whether the string the held profile function returns for them
 * passes the contains check against "640c", with passing items sorted first; it plugs into a
 * standard sort and keeps no state beyond that function.
 */
package com.bralafen.android.core;

import java.util.Comparator;

import unnamed.NumberParser;
import unnamed.an3;

public final class ScreenKt$preferredScreenCodecs$$inlined$sortedByDescending$1<T> implements Comparator {
    public ScreenKt$preferredScreenCodecs$$inlined$sortedByDescending$1(an3 profile) {
        this.profile = profile;
    }

    // Orders codecs whose profile matches "640c" before the rest.
    public final int compare(Object first, Object second) {
        an3 profile = this.profile;

        Object secondProfile = profile.invoke(second);
        // A null profile counts as the empty string, so the cast and the contains check never
        // receive null.
        if (secondProfile == null) {
            secondProfile = "";
        }

        Boolean fromBr = NumberParser.contains((String) secondProfile, "640c", false);
        Object firstProfile = profile.invoke(first);

        if (firstProfile == null) {
            firstProfile = "";
        }

        // The arguments are swapped so that true ranks first: if first matches and second does
        // not, false.compareTo(true) gives -1 and first sorts ahead; two matches, or two misses,
        // give 0.
        return ((Comparable) fromBr).compareTo(Boolean
                .valueOf(NumberParser.contains((String) firstProfile, "640c", false)));
    }

    final an3 profile;
}
