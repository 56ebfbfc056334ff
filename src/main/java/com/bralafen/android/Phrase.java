/*
 * Holds a template and a list of counts, and fills "%d" slots in a given string with those counts
 * in order; equality and hashing cover both fields.
 */
package com.bralafen.android;

import java.util.List;

import unnamed.EmptyList;
import unnamed.StringUtils;
import unnamed.Objects2;

public final class Phrase {

    private final String template;
    private final List<Integer> counts;

    public Phrase(String template) {
        // With no counts, filled returns its input unchanged because the loop has nothing to
        // place.
        this(template, EmptyList.INSTANCE);
    }

    public Phrase(String template, List<Integer> counts) {
        this.template = template;
        this.counts = counts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Phrase)) return false;
        Phrase that = (Phrase) o;
        return Objects2.areEqual(template, that.template) && Objects2.areEqual(counts, that.counts);
    }

    /**
     * Fills the string passed in, not the stored template. Each search starts from the beginning,
     * but digits never form "%d", so a filled slot is never matched again. With counts [3, 5], "%d
     * of %d" becomes "3 of 5"; counts beyond the last "%d" are skipped, and any "%d" left over
     * stays as it is.
     */
    public final String filled(String template) {
        String result = template;
        // each count replaces the first remaining "%d"
        for (Number next : counts) {
            int i = next.intValue();
            String replacement = String.valueOf(i);
            int index = StringUtils.indexOf(result, "%d", 0, false, 2);
            if (index >= 0) {
                result = StringUtils.replaceRange(result, index, "%d".length() + index, replacement).toString();
            }
        }
        return result;
    }

    public final String getTemplate() { return template; }

    @Override
    public final int hashCode() {
        int result = template.hashCode();
        result = 31 * result + counts.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Phrase(template=" + template + ", counts=" + counts + ")";
    }
}
