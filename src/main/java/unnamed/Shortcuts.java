package unnamed;

/** Outlined shortcuts: a translated text in its own replace group, and a clip to a rounded rectangle. */
public final class Shortcuts {
    public static String trGroup(Composer composer, int key, String text, Composer trComposer, boolean unused) {
        return L10nGroups.trInGroup(composer, key, text, trComposer, unused);
    }

    public static androidx.compose.ui.Modifier clipRounded(float radius, androidx.compose.ui.Modifier modifier) {
        return BoxLayout.clipRounded(radius, modifier);
    }

    private Shortcuts() {
    }
}
