/*
 * Holds one dated point of a usage trend: amount used, percent used, whether the date is in the
 * future, and optional per-source and per-bot breakdown maps. It is an immutable value type whose
 * equals, hashCode and toString cover all six fields.
 */
package com.bralafen.android.core;

import java.util.Map;

import unnamed.FormatKt;
import unnamed.Objects2;

public final class OfficialPeriodTrendPoint {
    private final String date;
    /**
     * No getter reads this field, but equals, hashCode and toString include it.
     */
    private final Double used;
    private final Double usedPercent;
    /**
     * Set by the caller to mark points after the current date. It takes part in equality like the
     * other fields.
     */
    private final boolean future;
    /**
     * Both maps may be null, and equals and hashCode treat a null map as a value of its own. A
     * null map is therefore not equal to an empty map.
     */
    private final Map<String, Double> sources;
    private final Map<String, Double> bots;

    public OfficialPeriodTrendPoint(String date, Double used, Double usedPercent, boolean future, Map<String, Double> sources, Map<String, Double> bots) {
        this.date = date;
        this.used = used;
        this.usedPercent = usedPercent;
        this.future = future;
        this.sources = sources;
        this.bots = bots;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OfficialPeriodTrendPoint) {
            OfficialPeriodTrendPoint p = (OfficialPeriodTrendPoint) other;
            // date is dereferenced directly, while the Double and map fields go through a
            // null-safe comparison.
            if (this.date.equals(p.date) && Objects2.areEqual(this.used, p.used) && Objects2.areEqual(this.usedPercent, p.usedPercent) && this.future == p.future && Objects2.areEqual(this.sources, p.sources) && Objects2.areEqual(this.bots, p.bots)) {
                return true;
            }
        }
        return false;
    }

    public final Map<String, Double> getBots() {
        return this.bots;
    }

    public final String getDate() {
        return this.date;
    }

    public final boolean getFuture() {
        return this.future;
    }

    public final Map<String, Double> getSources() {
        return this.sources;
    }

    public final Double getUsedPercent() {
        return this.usedPercent;
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 between steps, with
     * a null field adding 0. Points that are equal therefore always hash alike.
     */
    public final int hashCode() {
        int result = this.date.hashCode() * 31;
        Double d = this.used;
        result = (result + (d == null ? 0 : d.hashCode())) * 31;
        d = this.usedPercent;
        result = FormatKt.hashBoolean((result + (d == null ? 0 : d.hashCode())) * 31, 31, this.future);
        Map<String, Double> map = this.sources;
        result = (result + (map == null ? 0 : map.hashCode())) * 31;
        map = this.bots;
        return result + (map != null ? map.hashCode() : 0);
    }

    public final String toString() {
        return "OfficialPeriodTrendPoint(date=" + this.date + ", used=" + this.used + ", usedPercent=" + this.usedPercent + ", future=" + this.future + ", sources=" + this.sources + ", bots=" + this.bots + ")";
    }
}
