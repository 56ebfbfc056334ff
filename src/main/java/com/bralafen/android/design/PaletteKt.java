/*
 * Color helpers that force full opacity on a packed RGB value and pick a light or dark variant by
 * reading LocalDark as a Boolean.
 */
package com.bralafen.android.design;

import unnamed.ColorValues;
import unnamed.Composer;
import unnamed.ResultWrapper;
import unnamed.LocalDefaults;

public abstract class PaletteKt {

    public static final int ZeroIndex = 0;
    private static final ResultWrapper LocalDark = new ResultWrapper(new LocalDefaults((byte) 14), (byte) 1);

    /** Opaque color from an RGB value. */
    public static final long _access$hex(long rgb) {
        // OR-ing with 0xff000000 sets the alpha byte to ff, so 0x336699 becomes 0xff336699 before
        // conversion, whatever alpha bits were there.
        return ColorValues.color(rgb | 0xff000000L);
    }

    /** Opaque color picked from the light or dark RGB value by the current LocalDark. */
    public static final long _access$pair(long light, long dark, Composer composer) {
        return ColorValues.color((((Boolean) composer.consume(LocalDark)).booleanValue() ? dark : light) | 0xff000000L);
    }

    public static final ResultWrapper getLocalDark() {
        return LocalDark;
    }
}
