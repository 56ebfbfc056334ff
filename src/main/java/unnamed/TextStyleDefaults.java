/*
 * Holds the LocalTextStyle wrapper built in the static initializer, and a builder for a
 * 47-position ResolvedTextStyle. Eighteen positions come from the caller's arguments unless a mask
 * bit asks for the StyleTokens default, and every other position always takes its default.
 */
package unnamed;

public abstract class TextStyleDefaults {

    static {
        // Created once, during class initialization, and shared by every reader of LocalTextStyle.
        LocalTextStyle = new ResultWrapper(
                new StyleFactory((byte) 29),
                (byte) 1);
        new LazyDescriptors(new LazyFactory((byte) 0));
    }

    public final static ResultWrapper LocalTextStyle;

    // Parameters are named after the position they fill in ResolvedTextStyle; each set bit in the
    // masks selects the default value for the matching parameter.
    public static ResolvedTextStyle createTextStyle(long slot0, long slot1, long slot5,
                                                          long slot6, long slot9, long slot10,
                                                          long slot13, long slot14, long slot15,
                                                          long slot16, long slot17, long slot18,
                                                          long slot19, long slot22, long slot31,
                                                          long slot32, long slot33, long slot34,
                                                          int defaultMask, int extraDefaultMask) {
        // Bit n of defaultMask selects slot n up to slot 22, slot31 uses bit 30 and slot32 the
        // sign bit, and slots 33 and 34 use the low two bits of extraDefaultMask; defaultMask 3
        // replaces only slot0 and slot1.
        if ((defaultMask & 1) != 0) {
            slot0 = StyleTokens.DEFAULT_0;
        }
        if ((defaultMask & 2) != 0) {
            slot1 = StyleTokens.DEFAULT_1;
        }
        if ((defaultMask & 32) != 0) {
            slot5 = StyleTokens.DEFAULT_5;
        }
        if ((defaultMask & 64) != 0) {
            slot6 = StyleTokens.DEFAULT_6;
        }
        if ((defaultMask & 512) != 0) {
            slot9 = StyleTokens.DEFAULT_9;
        }
        if ((defaultMask & 1024) != 0) {
            slot10 = StyleTokens.DEFAULT_10;
        }
        if ((defaultMask & 8192) != 0) {
            slot13 = StyleTokens.DEFAULT_13;
        }
        if ((defaultMask & 16384) != 0) {
            slot14 = StyleTokens.DEFAULT_14;
        }
        if ((32768 & defaultMask) != 0) {
            slot15 = StyleTokens.DEFAULT_15;
        }
        if ((65536 & defaultMask) != 0) {
            slot16 = StyleTokens.DEFAULT_16;
        }
        if ((131072 & defaultMask) != 0) {
            slot17 = StyleTokens.DEFAULT_17;
        }
        if ((262144 & defaultMask) != 0) {
            slot18 = StyleTokens.DEFAULT_18;
        }
        if ((524288 & defaultMask) != 0) {
            // Bit 19 copies slot0 rather than a token, and since slot0's own default is applied
            // first, defaultMask 524289 gives slot19 the value DEFAULT_0.
            slot19 = slot0;
        }
        if ((4194304 & defaultMask) != 0) {
            slot22 = StyleTokens.DEFAULT_22;
        }
        if ((1073741824 & defaultMask) != 0) {
            slot31 = StyleTokens.DEFAULT_31;
        }
        // 0x80000000 is a negative int, so this test passes exactly when defaultMask is negative.
        if ((defaultMask & 0x80000000) != 0) {
            slot32 = StyleTokens.DEFAULT_32;
        }
        if ((extraDefaultMask & 1) != 0) {
            slot33 = StyleTokens.DEFAULT_33;
        }
        if ((extraDefaultMask & 2) != 0) {
            slot34 = StyleTokens.DEFAULT_34;
        }
        // Positions with no parameter (2–4, 7, 8, 11, 12, 20, 21, 23–30 and 35–46) ignore both
        // masks and always receive their StyleTokens default.
        return new ResolvedTextStyle(slot0, slot1, StyleTokens.DEFAULT_2, StyleTokens.DEFAULT_3, StyleTokens.DEFAULT_4,
                slot5, slot6, StyleTokens.DEFAULT_7, StyleTokens.DEFAULT_8, slot9, slot10, StyleTokens.DEFAULT_11,
                StyleTokens.DEFAULT_12, slot13, slot14, slot15, slot16, slot17, slot18, slot19, StyleTokens.DEFAULT_20,
                StyleTokens.DEFAULT_21, slot22, StyleTokens.DEFAULT_23, StyleTokens.DEFAULT_24, StyleTokens.DEFAULT_25,
                StyleTokens.DEFAULT_26, StyleTokens.DEFAULT_27, StyleTokens.DEFAULT_28, StyleTokens.DEFAULT_29,
                StyleTokens.DEFAULT_30, slot31, slot32, slot33, slot34, StyleTokens.DEFAULT_35, StyleTokens.DEFAULT_36,
                StyleTokens.DEFAULT_37, StyleTokens.DEFAULT_38, StyleTokens.DEFAULT_39, StyleTokens.DEFAULT_40,
                StyleTokens.DEFAULT_41, StyleTokens.DEFAULT_42, StyleTokens.DEFAULT_43, StyleTokens.DEFAULT_44,
                StyleTokens.DEFAULT_45, StyleTokens.DEFAULT_46);
    }
}
