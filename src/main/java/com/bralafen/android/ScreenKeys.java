/*
 * Turns a key press into a named key plus the list of held modifiers, or null when the press is
 * not a shortcut. A table built once at class load maps special key codes to names; `map` checks
 * it first, then filters plain characters.
 */
package com.bralafen.android;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.AnimationUtils;
import unnamed.AnnotatedValue;
import unnamed.CollectionUtils;
import unnamed.MapSizing;
import unnamed.MapUtil;
import unnamed.MenuItemList;
import unnamed.Objects2;

/**
 * Maps Android key events to named keys and modifier names.
 */
public abstract class ScreenKeys {
    public static final int NO_MODIFIERS = 0;
    private static final LinkedHashMap special;

    /**
     * Modifiers are listed in a fixed order, cmd, option, ctrl, shift, however they were pressed.
     * Example: keyCode 62 with the ctrl and shift bits gives [ctrl, shift], which is not just
     * [ctrl], so with a positive unicodeChar it returns that character lowercased with both
     * modifiers.
     */
    public static AnnotatedValue map(int keyCode, int metaState, int unicodeChar) {
        MenuItemList mods = AnimationUtils.newList();
        if ((metaState & 0x10000) != 0) {
            mods.add("cmd");
        }
        if ((metaState & 2) != 0) {
            mods.add("option");
        }
        if ((metaState & 0x1000) != 0) {
            mods.add("ctrl");
        }
        if ((metaState & 1) != 0) {
            mods.add("shift");
        }
        AbstractCollection modifiers = AnimationUtils.asCollection(mods);
        String named = (String) special.get(keyCode);
        // Named keys are returned with any modifiers or none: keyCode 19 alone gives "up" with an
        // empty list.
        if (named != null) {
            return new AnnotatedValue(named, modifiers);
        }
        // Ctrl+Space alone is not sent as a shortcut.
        if (keyCode == 62 && Objects2.equal(modifiers, AnimationUtils.listOf("ctrl"))) {
            return null;
        }
        // Other characters only count as shortcuts with cmd, ctrl or option held.
        if ((modifiers.contains("cmd") || modifiers.contains("ctrl") || modifiers.contains("option")) && unicodeChar > 0) {
            char[] chars = Character.toChars(unicodeChar);
            chars.getClass();
            // Character.toChars handles code points beyond one char, and Locale.ROOT keeps
            // lowercasing the same on every device locale; a unicodeChar of 'A' with ctrl yields
            // "a".
            String lower = new String(chars).toLowerCase(Locale.ROOT);
            lower.getClass();
            return new AnnotatedValue(lower, modifiers);
        }
        return null;
    }

    static {
        // Both 66 and 160 map to "return", so either key gives the same name.
        AnnotatedValue[] pairs = new AnnotatedValue[14];
        pairs[0] = new AnnotatedValue(19, "up");
        pairs[1] = new AnnotatedValue(20, "down");
        pairs[2] = new AnnotatedValue(21, "left");
        pairs[3] = new AnnotatedValue(22, "right");
        pairs[4] = new AnnotatedValue(111, "escape");
        pairs[5] = new AnnotatedValue(61, "tab");
        pairs[6] = new AnnotatedValue(66, "return");
        pairs[7] = new AnnotatedValue(160, "return");
        pairs[8] = new AnnotatedValue(67, "delete");
        pairs[9] = new AnnotatedValue(112, "forwardDelete");
        pairs[10] = new AnnotatedValue(122, "home");
        pairs[11] = new AnnotatedValue(123, "end");
        pairs[12] = new AnnotatedValue(92, "pageUp");
        pairs[13] = new AnnotatedValue(93, "pageDown");
        Map named = MapUtil.mapOf(pairs);

        // Key codes 131 to 142 are F1 to F12.
        kotlin.ranges.IntProgression numbers = kotlin.ranges.IntProgression.Companion.fromClosedRange(1, 12, 1);
        int capacity = MapSizing.mapCapacity(CollectionUtils.sizeOrDefault(numbers, 10));
        Map functionKeys = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = numbers.iterator();
        while (true) {
            kotlin.collections.IntIterator cursor = (kotlin.collections.IntIterator) iterator;
            if (!cursor.hasNext()) {
                break;
            }
            int number = cursor.nextInt();
            // Number n maps to code n + 130, so 1 gives 131 "f1" and 12 gives 142 "f12"; none of
            // these codes is in the named table, so the merge has no clashes.
            functionKeys.put(number + 130, "f" + number);
        }
        special = MapUtil.mergeMaps(named, functionKeys);
    }
}
