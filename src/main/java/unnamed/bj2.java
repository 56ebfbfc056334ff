package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's border modifier under R8's letters: o(modifier, width in dp, colour, shape). */
public final class bj2 {
    public static Modifier o(Modifier modifier, float width, long color, Shape shape) {
        return ModifierFunctions.border(modifier, width, color, shape);
    }

    private bj2() {
    }

    /**
     * CoreTextField's root box (CoreTextFieldRootBox) as ComposeBlock2 kind 21 (which nothing builds)
     * calls it: [content] in a box that hands its minimum constraints on. The copied selection manager
     * can't reach Compose's text context menu, so the box draws no menu (guessed).
     */
    @SuppressWarnings("unused")
    public static void e(Modifier modifier, ad4 manager, ComposableLambda content, Object composer, int changed) {
        RootBox.rootBox(modifier, content, composer);
    }
}
