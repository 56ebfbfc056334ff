/*
 * Builds a table once, at class load, indexed by Character.UnicodeScript ordinal: HAN gives 1,
 * HIRAGANA 2, KATAKANA 3 and HANGUL 4, and every other script gives 0.
 */
package com.bralafen.android.core;

public abstract class VoiceLanguages$WhenMappings {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] transcriptModel = new int[Character.UnicodeScript.values().length];
        // Each entry has its own catch, so a script constant that is absent at run time leaves
        // that slot at 0 instead of failing class loading.
        try {
            transcriptModel[Character.UnicodeScript.HAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            transcriptModel[Character.UnicodeScript.HIRAGANA.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            transcriptModel[Character.UnicodeScript.KATAKANA.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            transcriptModel[Character.UnicodeScript.HANGUL.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = transcriptModel;
    }
}
