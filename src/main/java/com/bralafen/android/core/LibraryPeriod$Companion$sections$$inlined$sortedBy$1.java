/*
 * Expects both arguments to be AnnotatedValue instances holding a LibraryPeriod; sorting then
 * yields Today, Yesterday, ThisWeek, Earlier, and any other type throws ClassCastException.
 */
package com.bralafen.android.core;

import java.util.Comparator;

import unnamed.AnnotatedValue;

// Orders section entries by the ordinal of their period
public final class LibraryPeriod$Companion$sections$$inlined$sortedBy$1<T> implements Comparator {

    @Override
    public final int compare(final Object t, final Object t1) {
        return Integer.valueOf(
            ((LibraryPeriod) ((AnnotatedValue) t).value).ordinal()
        ).compareTo(((LibraryPeriod) ((AnnotatedValue) t1).value).ordinal());
    }
}
