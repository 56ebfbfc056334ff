package unnamed;

import com.bralafen.android.design.L10nKt;

/** A translated text read inside its own replace group (the group R8 outlined with tr). */
public final class L10nGroups {
    public static String trInGroup(Composer composer, int key, String text, Composer trComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String translated = L10nKt.tr(text, trComposer);
        composer.endReplaceGroup();
        return translated;
    }
}
