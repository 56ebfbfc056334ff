/*
 * Resolves a creature's fill, stroke and eye colors from a color name and a shape. The fill comes
 * from special cases for black and gray, otherwise from the inks table with a fallback. The stroke
 * comes from the softStrokes table, a fixed value for pink, or the fill darkened per channel. The
 * eye color comes from the shape's body geometry, and Look holds the three converted results.
 */
package com.bralafen.android.design;

import java.util.Map;

import unnamed.ColorKt;
import unnamed.MapBuilder;
import unnamed.NamedValue;

/**
 * Fill, stroke and eye colors of a creature by palette name.
 */
public abstract class CreatureColors {

    public static final int defaultIndex = 0;
    private static final Map<String, Long> inks;
    private static final Map<String, Long> softStrokes;

    static {
        Map l = MapBuilder.mapOf(new NamedValue[]{
            new NamedValue("pink", 4294227635L), new NamedValue("brown", 4288703289L),
            new NamedValue("red", 4294650686L), new NamedValue("orange", 4294797583L),
            new NamedValue("yellow", 4294284050L), new NamedValue("green", 4279550319L),
            new NamedValue("cyan", 4279482274L), new NamedValue("blue", 4280190716L),
            new NamedValue("violet", 4287584761L), new NamedValue("magenta", 4294522008L),
            new NamedValue("blush", 4294947253L), new NamedValue("apricot", 4294952096L),
            new NamedValue("roseclay", 4293371049L), new NamedValue("sage", 4290366904L),
            new NamedValue("dusk", 4291409624L), new NamedValue("sand", 4293317570L),
            new NamedValue("mist", 4290235879L), new NamedValue("butter", 4293384864L),
            new NamedValue("seafoam", 4289254605L), new NamedValue("lichen", 4291810981L)});
        inks = l;
        softStrokes = MapBuilder.mapOf(new NamedValue[]{
            new NamedValue("blush", 4293225848L), new NamedValue("apricot", 4292905564L),
            new NamedValue("roseclay", 4290997108L), new NamedValue("sage", 4286225020L),
            new NamedValue("dusk", 4287526303L), new NamedValue("sand", 4290815113L),
            new NamedValue("mist", 4285436086L), new NamedValue("butter", 4289631828L),
            new NamedValue("seafoam", 4284518280L), new NamedValue("lichen", 4287469664L)});
    }

    public static CreatureColors.Look look(String shape, String str, boolean z) {
        long j;
        if (shape == null) {
            throw new NullPointerException("shape");
        }
        if (str == null) {
            throw new NullPointerException("color");
        }
        if (str.equals("black")) {
            // The flag z matters only for black and gray, each choosing between two fixed values
            // instead of reading inks.
            j = z ? 4294967295L : 4278190080L;
        } else if (str.equals("gray")) {
            j = z ? 4286019447L : 4287993237L;
        } else {
            Object obj = inks.get(str);
            // Names missing from inks get the same value as its blue entry; black and gray never
            // reach this lookup.
            j = obj != null ? ((Long) obj).longValue() : 4280190716L;
        }
        // softStrokes takes precedence over the pink case, and pink has no entry there. In the
        // darkening branch a channel of 200 becomes (200*3+2)/4 = 150, rounded to nearest, while
        // the alpha byte is copied as is.
        Object obj = softStrokes.get(str);
        // Without a soft stroke, each color channel is darkened to 3/4, keeping alpha.
        long longValue = obj != null ? ((Long) obj).longValue() : str.equals("pink") ? 4293496205L
                : ((j >> 24) & 255) << 24 | ((((j >> 16) & 255) * 3) + 2) / 4 << 16
                | ((((j >> 8) & 255) * 3) + 2) / 4 << 8 | (((j & 255) * 3) + 2) / 4;
        // The eye color depends only on the shape, read through CreatureGeometry.body and
        // converted like the other two.
        return new CreatureColors.Look(ColorKt.fromArgb(j), ColorKt.fromArgb(longValue), ColorKt.fromArgb(CreatureGeometry.body(shape).getEyeHex()));
    }

    /**
     * Resolved colors of a creature: fill, stroke and eye.
     */
    public static final class Look {

        private final long fill;
        private final long stroke;
        private final long eye;

        public Look(long fill, long stroke, long eye) {
            this.fill = fill;
            this.stroke = stroke;
            this.eye = eye;
        }

        public final long getEye_0d7_KjU() {
            return this.eye;
        }

        public final long getFill_0d7_KjU() {
            return this.fill;
        }

        public final long getStroke_0d7_KjU() {
            return this.stroke;
        }
    }
}
