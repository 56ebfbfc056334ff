/*
 * Static wrappers that reorder arguments for ModifierFunctions: callers pass the value first and
 * the modifier second, and each method calls the matching function with the modifier first.
 * Several names are aliases for the same call: fillMaxWidth and fillWidth, fillMaxSize and
 * fillAll, and squareSize, fixedSize and size.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's size modifiers (SizeKt) under this holder's names; sizes in dp. */
public final class SizeModifiers {
    /**
     * Built once, at class load, on the bare Modifier.Companion with fraction 1, so it fills the
     * whole parent on both axes.
     */
    public static final Modifier FILL_MAX_SIZE = ModifierFunctions.fillMaxSize(Modifier.Companion, 1.0f);

    public static Modifier fillMaxWidth(float fraction, Modifier modifier) {
        return ModifierFunctions.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillWidth(float fraction, Modifier modifier) {
        return ModifierFunctions.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxSize(float fraction, Modifier modifier) {
        return ModifierFunctions.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillAll(float fraction, Modifier modifier) {
        return ModifierFunctions.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillMaxHeight(float fraction, Modifier modifier) {
        return ModifierFunctions.fillMaxHeight(modifier, fraction);
    }

    public static Modifier width(float size, Modifier modifier) {
        return ModifierFunctions.width(modifier, size);
    }

    public static Modifier height(float size, Modifier modifier) {
        return ModifierFunctions.height(modifier, size);
    }

    public static Modifier squareSize(float size, Modifier modifier) {
        return ModifierFunctions.size(modifier, size);
    }

    public static Modifier fixedSize(float size, Modifier modifier) {
        return ModifierFunctions.size(modifier, size);
    }

    public static Modifier size(float size, Modifier modifier) {
        return ModifierFunctions.size(modifier, size);
    }

    /**
     * Unlike the one-value size, this overload takes the modifier first and sets width and height
     * separately.
     */
    public static Modifier size(Modifier modifier, float width, float height) {
        return ModifierFunctions.size(modifier, width, height);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return ModifierFunctions.heightIn(modifier, min, max, mask);
    }

    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        return ModifierFunctions.widthIn(modifier, min, max, mask);
    }

    private SizeModifiers() {
    }

    /**
     * Static fields initialize in textual order, so this field reads FILL_MAX_SIZE after it is set
     * and holds the same instance; fillAll below works the same way.
     */
    public static final Modifier fillMaxSize = FILL_MAX_SIZE;

    /** Modifier.fillMaxHeight(). */
    public static final Modifier fillMaxHeight = fillMaxHeight(1.0f, Modifier.Companion);

    /** fillMaxSize() under the name the full conversation reads. */
    public static final Modifier fillAll = FILL_MAX_SIZE;
}
