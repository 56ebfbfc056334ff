package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.padding under this holder's names (sizes in dp; mask bits leave sides at 0). */
public final class Paddings {
    public static Modifier padding(float all, Modifier modifier) {
        return Objects2.padding(all, modifier);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return UiUtils.padding(modifier, start, top, end, bottom, mask);
    }

    private Paddings() {
    }
}
