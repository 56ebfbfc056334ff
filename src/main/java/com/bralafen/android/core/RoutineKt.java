/*
 * Holds the fixed list of routine repeat choices, each pairing a stored key with its display
 * label. The list is built once when the class loads, in the order shown, and getRoutineRepeats
 * returns that same list every time.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.AnimationUtils;
import unnamed.AnnotatedValue;

public abstract class RoutineKt {
    public static final int defaultIndex = 0;
    private static final List<AnnotatedValue> routineRepeats;

    static {
        AnnotatedValue[] annotatedValueArr = new AnnotatedValue[]{new AnnotatedValue("hourly", "Hourly"), new AnnotatedValue("daily", "Daily"), new AnnotatedValue("weekdays", "Weekdays"), new AnnotatedValue("weekly", "Weekly"), new AnnotatedValue("custom", "Custom")};
        routineRepeats = AnimationUtils.listOf(annotatedValueArr);
    }

    public static final List<AnnotatedValue> getRoutineRepeats() {
        return routineRepeats;
    }
}
