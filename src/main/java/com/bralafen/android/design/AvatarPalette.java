/*
 * Holds fixed avatar color and shape tables, built once in the static initializer. colors maps 22
 * names to ARGB longs in declaration order. pickableColors is an ordered 11-name subset whose
 * values are read from colors, so the two tables cannot disagree. pickerColors returns that
 * subset, or a copy with the current color appended when current is known but outside the subset.
 * tint resolves a name to a color, falling back to the blue entry for unknown names.
 */
package com.bralafen.android.design;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ColorKt;
import unnamed.MapBuilder;
import unnamed.MapSizing;
import unnamed.MenuUtils;
import unnamed.NamedValue;

/**
 * 頭像可選的形狀清單與顏色 palette（ARGB）；[pickerColors] 給選取器用，
 * 目前的顏色不在可選色內時會補上。
 */
public abstract class AvatarPalette {

    public static final int defaultIndex = 0;
    private static final LinkedHashMap<String, Long> colors;
    private static final LinkedHashMap<String, Long> pickableColors;
    private static final List<String> shapes;

    static {
        NamedValue[] pairs = new NamedValue[]{
            new NamedValue("black", 4281019179L), new NamedValue("brown", 4287849529L),
            new NamedValue("red", 4294911548L), new NamedValue("orange", 4294928128L),
            new NamedValue("yellow", 4294940672L), new NamedValue("green", 4278241650L),
            new NamedValue("cyan", 4278238374L), new NamedValue("blue", 4279272702L),
            new NamedValue("violet", 4287715838L), new NamedValue("magenta", 4294914203L),
            new NamedValue("gray", 4286019447L), new NamedValue("pink", 4294227635L),
            new NamedValue("blush", 4294947253L), new NamedValue("apricot", 4294952096L),
            new NamedValue("roseclay", 4293371049L), new NamedValue("sage", 4290366904L),
            new NamedValue("dusk", 4291409624L), new NamedValue("sand", 4293317570L),
            new NamedValue("mist", 4290235879L), new NamedValue("butter", 4293384864L),
            new NamedValue("seafoam", 4289254605L), new NamedValue("lichen", 4291810981L)};
        // Capacity is sized for the 22 entries, and the linked map keeps their declaration order.
        LinkedHashMap<String, Long> m = new LinkedHashMap<>(MapSizing.capacity(22));
        MapBuilder.putAll(m, pairs);
        colors = m;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Each pickable name takes its value from colors, so the subset has the same ARGB values
        // as the full table.
        for (String name : (List<String>) MenuUtils.listOf(new String[]{"pink", "blush", "apricot", "roseclay", "sage", "dusk", "sand", "mist", "butter", "seafoam", "lichen"})) {
            linkedHashMap.put(name, MapBuilder.getValue(name, m));
        }
        pickableColors = linkedHashMap;
        shapes = MenuUtils.listOf(new String[]{"bralafen", "family-cushion", "family-tile", "family-petal", "family-arch", "family-bean", "family-left-full", "family-wide-base", "family-scoop-side", "family-slant-block"});
    }

    public static LinkedHashMap getColors() {
        return colors;
    }

    public static List getShapes() {
        return shapes;
    }

    public static LinkedHashMap pickerColors(String current) {
        if (current == null) {
            throw new NullPointerException("current");
        }
        // The shared subset is returned unchanged when current is already pickable or is not a
        // known color at all. For example, "red" is known but not pickable, so it takes the copy
        // path below.
        if (pickableColors.containsKey(current) || !colors.containsKey(current)) {
            return pickableColors;
        }
        Object obj = colors.get(current);
        obj.getClass();
        // Copying leaves the shared map untouched, and the current color lands last, after the 11
        // pickable entries.
        LinkedHashMap<String, Long> result = new LinkedHashMap<>(pickableColors);
        result.put(current, Long.valueOf(((Long) obj).longValue()));
        return result;
    }

    public static long tint_vNxB06k(String color) {
        if (color == null) {
            throw new NullPointerException("color");
        }
        // Names missing from colors use blue's entry before the ARGB long is converted to a color
        // value.
        Object obj = colors.get(color);
        if (obj == null) {
            obj = MapBuilder.getValue("blue", colors);
        }
        return ColorKt.fromArgb(((Number) obj).longValue());
    }
}
