/*
 * Turns exam data into display text: token counts, durations, percentage scores and labels for
 * outcomes, categories, states and retention modes, plus grouping of suites by category. Each
 * function is static and keeps no state. The only shared data are two fixed lists:
 * examCategoryOrder, which ranks category groups, and examRetentions, which holds the retention
 * codes that examRetentionLabel names. Most label functions map known codes to fixed text and
 * upper-case the first letter of anything else.
 */
package com.bralafen.android.core;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.UnsignedLong;
import unnamed.CollectionsKt;
import unnamed.FunctionComparator;
import unnamed.CollectionUtils;
import unnamed.AnnotatedValue;
import unnamed.SortFunction;
import unnamed.NumberParser;
import unnamed.AnimationUtils;
import unnamed.MapUtil;
import unnamed.Objects2;

public abstract class ExamKt {

    /**
     * Returns null when usage or its display total is null. Otherwise the total's bits are
     * formatted with the default locale's integer format, which adds grouping such as 12,345 in
     * English, and are then given to NumberParser.replace with the template and the {tokens}
     * marker.
     */
    public static final String examTokenText(ExamTokenUsage usage, String limitTemplate) {
        if (usage == null) {
            return null;
        }
        UnsignedLong displayTotal = usage.getDisplayTotal_6VbMDqA();
        if (displayTotal == null) {
            return null;
        }
        NumberFormat format = NumberFormat.getIntegerInstance();
        String display = format.format(displayTotal.bits);
        String tokensLabel = NumberParser.replace(limitTemplate, "{tokens}", display);
        // The ≥ prefix appears only when getPartial returns Boolean.TRUE; a false or null partial
        // flag adds nothing.
        return (Objects2.areEqual(usage.getPartial(), Boolean.TRUE) ? "≥" : "") + tokensLabel;
    }

    // Groups suites by category ("other" when empty), sorting the groups and the suites inside each group.
    public static final ArrayList examSuiteGroups(List<ExamSuite> suites) {
        // LinkedHashMap keeps categories in first-seen order before sorting, and each bucket is
        // created the first time its category appears; an empty category is filed as "other", so
        // "" and "other" share one group.
        Map groups = new LinkedHashMap();
        for (Object element : suites) {
            ExamSuite it = (ExamSuite) element;
            String category = it.getCategory();
            if (category.length() == 0) {
                category = "other";
            }
            Object bucket = groups.get(category);
            if (bucket == null) {
                ArrayList arrayList = new ArrayList();
                groups.put(category, arrayList);
                bucket = arrayList;
            }
            ((List) bucket).add(element);
        }
        List entries = MapUtil.toList(groups);
        // The groups are sorted first, and then the suites in each group are sorted separately
        // below; the result pairs each category name with its sorted suite list.
        Iterable sortedGroups = CollectionsKt.sortedWith(entries, new FunctionComparator(new SortFunction((byte) 8), (byte) 1));
        Collection result = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedGroups, 10));
        for (Object item : sortedGroups) {
            AnnotatedValue group = (AnnotatedValue) item;
            AnnotatedValue annotatedValue = new AnnotatedValue((String) group.first, CollectionsKt.sortedWith((Iterable) group.second, new FunctionComparator(new SortFunction((byte) 9), (byte) 2)));
            result.add(annotatedValue);
        }
        return (ArrayList) result;
    }

    // Known categories sort in examCategoryOrder, unknown ones after them, and "other" last.
    private static final int examSuiteGroups$sortKey(String category) {
        // With the six known categories, "errands" maps to 0, "interpersonal" to 5, any unlisted
        // category to 6, and "other" or the empty string to 7.
        if (category.length() == 0 || Objects2.areEqual(category, "other")) {
            return examCategoryOrder.size() + 1;
        }
        int index = examCategoryOrder.indexOf(category);
        return index < 0 ? examCategoryOrder.size() : index;
    }

    // Orders category groups by their sort key, then by category name.
    public static int compareGroups(AnnotatedValue left, AnnotatedValue right) {
        int leftKey = examSuiteGroups$sortKey((String) left.first);
        int rightKey = examSuiteGroups$sortKey((String) right.first);
        // Keys tie for unknown categories, which then fall back to String.compareTo; for example,
        // "zoo" and "art" both have key 6, so "art" comes first. Subtracting the keys cannot
        // overflow because each key lies between 0 and 7.
        if (leftKey == rightKey) {
            return ((String) left.first).compareTo((String) right.first);
        }
        return leftKey - rightKey;
    }

    public static final int defaultSortIndex = 0;

    public static final List<String> getExamRetentions() {
        return examRetentions;
    }

    /**
     * Measures from startedAt to finishedAt, or to nowEpochMillis while the exam is unfinished,
     * and returns null when it never started.
     */
    public static final String examDuration(Long startedAt, Long finishedAt, long nowEpochMillis) {
        if (startedAt == null) {
            return null;
        }
        Long end = finishedAt == null ? Long.valueOf(nowEpochMillis) : finishedAt;
        // Integer division drops partial seconds, and a negative span is clamped to 0, so a finish
        // before the start shows "0s".
        long seconds = Math.max(0L, (end.longValue() - startedAt.longValue()) / 1000);
        // For example, 3,725,000 ms gives 3725 s, shown as "1h 2m" with the seconds dropped, and
        // 125 s gives "2m 5s".
        if (seconds >= 3600) {
            long hours = seconds / 3600;
            long mins = (seconds % 3600) / 60;
            return hours + "h " + mins + "m";
        } else if (seconds >= 60) {
            long mins = seconds / 60;
            long secs = seconds % 60;
            return mins + "m " + secs + "s";
        } else {
            return seconds + "s";
        }
    }

    /**
     * Lists the retention codes in order; examRetentionLabel gives each of them its own text.
     */
    private static final List<String> examRetentions = AnimationUtils.listOf(new String[]{"resultsOnly", "keepDeliverables", "keepAll"});

    public static final String examOutcomeLabel(String outcome, Long startedAt) {
        // This null check must come first because a switch on a null String throws
        // NullPointerException.
        if (outcome != null) {
            switch (outcome) {
                case "done":
                    return "Done";
                case "failed":
                    return "Failed";
                case "stopped":
                    return "Stopped";
                case "timedOut":
                    return "Timed out";
            }
            // An empty outcome is returned as is because substring(0, 1) would throw on it; any
            // other unknown outcome gets its first letter upper-cased, so "crashed" becomes
            // "Crashed".
            if (outcome.length() == 0) {
                return outcome;
            }
            StringBuilder sb = new StringBuilder();
            String substring = outcome.substring(0, 1);
            String upperCase = substring.toUpperCase(Locale.ROOT);
            return sb.append(upperCase).append(outcome.substring(1)).toString();
        }
        // With no outcome yet, the label is "Running" once startedAt is set and "Waiting" before
        // that.
        return startedAt != null ? "Running" : "Waiting";
    }

    /**
     * Unlike examOutcomeLabel, this throws on a null category, since a switch on a null String
     * throws; the empty string maps to "Other", so the default branch always has at least one
     * character.
     */
    public static final String examCategoryLabel(String category) {
        switch (category) {
            case "":
            case "other":
                return "Other";
            case "errands":
                return "Web errands";
            case "analysis":
                return "Analysis";
            case "research":
                return "Research";
            case "writing":
                return "Writing";
            case "video":
                return "Video";
            case "interpersonal":
                return "Interpersonal";
            default:
                StringBuilder sb = new StringBuilder();
                String substring = category.substring(0, 1);
                // Locale.ROOT keeps the capitalisation independent of the device language; for
                // example, an unknown "music" becomes "Music".
                String upperCase = substring.toUpperCase(Locale.ROOT);
                return sb.append(upperCase).append(category.substring(1)).toString();
        }
    }

    /**
     * Each category's position in this list is its group sort key, so reordering the list reorders
     * the groups.
     */
    private static final List<String> examCategoryOrder = AnimationUtils.listOf(new String[]{"errands", "research", "writing", "video", "analysis", "interpersonal"});

    /**
     * Maps known states to fixed text, with "reported" shown as "Awaiting scores"; a null state
     * throws, as with any String switch.
     */
    public static final String examStateLabel(String state) {
        switch (state) {
            case "staging":
                return "Staging";
            case "uploading":
                return "Uploading";
            case "running":
                return "Running";
            case "reported":
                return "Awaiting scores";
            case "scored":
                return "Scored";
            case "cancelled":
                return "Cancelled";
            case "failed":
                return "Failed";
            default:
                // An empty state is returned unchanged because the capitalising path below needs
                // at least one character.
                if (state.length() == 0) {
                    return state;
                }
                StringBuilder sb = new StringBuilder();
                String substring = state.substring(0, 1);
                String upperCase = substring.toUpperCase(Locale.ROOT);
                return sb.append(upperCase).append(state.substring(1)).toString();
        }
    }

    public static final String examRetentionLabel(String retention) {
        // Any value other than the two keep codes, including "resultsOnly", null or an unknown
        // code, falls through to "Results only".
        return Objects2.areEqual(retention, "keepDeliverables") ? "Keep deliverables" : Objects2.areEqual(retention, "keepAll") ? "Keep everything" : "Results only";
    }

    public static final String examScoreText(double value) {
        // Scales a fraction to a percentage and rounds with Math.rint, which breaks .5 ties toward
        // the even integer: 0.875 gives "88%" while 0.125 gives "12%". Values beyond the int range
        // saturate at the cast.
        return ((int) Math.rint(value * 100.0)) + "%";
    }
}
