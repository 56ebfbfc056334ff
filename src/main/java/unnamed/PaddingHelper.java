package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's size modifiers (SizeKt) and the Row/Column weight, under this holder's names; sizes in dp. */
public final class PaddingHelper {
    public static final Modifier fillSize = ModifierFunctions.fillMaxSize(Modifier.Companion, 1.0f);

    public static final Modifier FILL_MAX_SIZE = ModifierFunctions.fillMaxSize(Modifier.Companion, 1.0f);

    public static final Modifier FillMaxSize = ModifierFunctions.fillMaxSize(Modifier.Companion, 1.0f);

    public static final Modifier Fill = ModifierFunctions.fillMaxSize(Modifier.Companion, 1.0f);

    public static final Modifier fillModifier = ModifierFunctions.fillMaxSize(Modifier.Companion, 1.0f);

    public static Modifier size(float size, Modifier modifier) {
        return ModifierFunctions.size(modifier, size);
    }

    public static Modifier k(float size, Modifier modifier) {
        return ModifierFunctions.size(modifier, size);
    }

    public static Modifier fillMaxWidth(float fraction, Modifier modifier) {
        return ModifierFunctions.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillWidth(float fraction, Modifier modifier) {
        return ModifierFunctions.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fullWidth(float fraction, Modifier modifier) {
        return ModifierFunctions.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxSize(float fraction, Modifier modifier) {
        return ModifierFunctions.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillMaxHeight(float fraction, Modifier modifier) {
        return ModifierFunctions.fillMaxHeight(modifier, fraction);
    }

    public static Modifier height(float size, Modifier modifier) {
        return ModifierFunctions.height(modifier, size);
    }

    public static Modifier width(float size, Modifier modifier) {
        return ModifierFunctions.width(modifier, size);
    }

    public static Modifier widthFraction(float fraction, Modifier modifier) {
        return ModifierFunctions.fillMaxWidth(modifier, fraction);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return ModifierFunctions.heightIn(modifier, min, max, mask);
    }

    public static Modifier heightRange(Modifier modifier, float min, float max, int mask) {
        return ModifierFunctions.heightIn(modifier, min, max, mask);
    }

    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        return ModifierFunctions.widthIn(modifier, min, max, mask);
    }

    public static Modifier sizeWH(Modifier modifier, float width, float height) {
        return ModifierFunctions.size(modifier, width, height);
    }

    public static Modifier weight(float weight, Modifier modifier) {
        // Row's and Column's weight are the same element; the scope objects are internal to Kotlin.
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    private PaddingHelper() {
    }

    // heightIn(min, max); mask bit 2 leaves max unspecified.
    public static Modifier sizeIn(Modifier modifier, float min, float max, int mask) {
        return ModifierFunctions.heightIn(modifier, min, max, mask);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static final Modifier fillMaxSize = FILL_MAX_SIZE;

    public static final Modifier c = FILL_MAX_SIZE;

    /** fillMaxWidth(fraction) under another of its names. */
    public static Modifier b(float fraction, Modifier modifier) {
        return fillMaxWidth(fraction, modifier);
    }

    /** width(dp) under another of its names. */
    public static Modifier o(float size, Modifier modifier) {
        return width(size, modifier);
    }

    /** size(width, height) under another of its names. */
    public static Modifier l(Modifier modifier, float width, float height) {
        return sizeWH(modifier, width, height);
    }

    /** widthIn(min, max) under another of its names; the mask's bit 0 leaves min, bit 1 max at their defaults. */
    public static Modifier q(Modifier modifier, float min, float max, int mask) {
        return widthIn(modifier, min, max, mask);
    }

    /** heightIn(min, max) under another of its names; the mask's bit 0 leaves min, bit 1 max at their defaults. */
    public static Modifier f(Modifier modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    /** height(dp) under another of its names. */
    public static Modifier d(float size, Modifier modifier) {
        return height(size, modifier);
    }

    /** padding(start, top, end, bottom); the mask's bits 0 to 3 leave each edge at 0 (a markdown block's offset). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** size under the name the copied context menu icon calls it by. */
    public static Modifier withPadding(float size, Modifier modifier) {
        return ModifierFunctions.size(modifier, size);
    }

    // ComposerPanelContent kind 0's modifiers: the width filled, then a required height.
    public static androidx.compose.ui.Modifier r() {
        return ComposerPanelCalls.fillWidthOf();
    }

    public static androidx.compose.ui.Modifier i(float height, androidx.compose.ui.Modifier modifier) {
        return ComposerPanelCalls.requiredHeightOf(height, modifier);
    }

    /** offset(x, y) in dp (the usage trend chart's labels and day ticks). */
    public static Modifier offset(Modifier modifier, float x, float y) {
        return ModifierFunctions.offset(modifier, x, y, 0);
    }
}
