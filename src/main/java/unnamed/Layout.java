/*
 * Static pass-throughs to Compose. The three background names and the graphicsLayer names go to
 * ModifierFunctions, and withSemantics goes to ButtonHelper. Every CompositionLocalProvider
 * overload and provide unwraps the program's composer with ComposerAdapter before calling
 * Compose's runtime. The StateRequest overloads first turn their requests into provided values.
 * Two Float vector converters for animations are also kept as static fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** Compose's background modifier and CompositionLocalProvider under this holder's names. */
public final class Layout {
    /**
     * background, j and withBackground forward the same three arguments to
     * ModifierFunctions.background, so a change there affects all three.
     */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierFunctions.background(modifier, color, shape);
    }

    public static Modifier j(Modifier modifier, long color, Shape shape) {
        return ModifierFunctions.background(modifier, color, shape);
    }

    public static Modifier withBackground(Modifier modifier, long color, Shape shape) {
        return ModifierFunctions.background(modifier, color, shape);
    }

    public static void CompositionLocalProvider(StateRequest value, Function2 content, Composer composer, int changed) {
        // The single-request form converts its StateRequest with provided() before passing it on.
        CompositionLocalKt.CompositionLocalProvider(value.provided(), content, ComposerAdapter.unwrap(composer), changed);
    }

    public static void CompositionLocalProvider(StateRequest[] values, Function2 content, Composer composer, int changed) {
        // The array form builds the provided-value array with the static
        // StateRequest.provided(values).
        CompositionLocalKt.CompositionLocalProvider(StateRequest.provided(values), content, ComposerAdapter.unwrap(composer), changed);
    }

    public static void CompositionLocalProvider(androidx.compose.runtime.ProvidedValue<?>[] values, Function2 content,
            Composer composer, int changed) {
        // ProvidedValue arrays that are already built skip conversion.
        CompositionLocalKt.CompositionLocalProvider(values, content, ComposerAdapter.unwrap(composer), changed);
    }

    private Layout() {
    }

    /**
     * graphicsLayer, layerModifier, F and decorated all end in ModifierFunctions.graphicsLayer; F
     * and decorated get there through this method.
     */
    public static androidx.compose.ui.Modifier graphicsLayer(androidx.compose.ui.Modifier modifier, SingleArgFunction block) {
        return ModifierFunctions.graphicsLayer(modifier, block);
    }

    /** CompositionLocalProvider(context): the composition locals captured elsewhere (an Overlay's caller's) around [content]. */
    public static void provide(androidx.compose.runtime.CompositionLocalContext context, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(context, content, ComposerAdapter.unwrap(composer), changed);
    }

    public static androidx.compose.ui.Modifier layerModifier(androidx.compose.ui.Modifier modifier, SingleArgFunction block) {
        return ModifierFunctions.graphicsLayer(modifier, block);
    }

    public static void provide(StateRequest value, Function2 content, Composer composer, int changed) {
        // Delegates to the single-request overload above, which does the composer unwrap.
        CompositionLocalProvider(value, content, composer, changed);
    }

    public static androidx.compose.ui.Modifier withSemantics(androidx.compose.ui.Modifier modifier, SingleArgFunction properties) {
        // Passes false as ButtonHelper.semantics's flag; properties is the block that fills in the
        // node's semantics.
        return ButtonHelper.semantics(modifier, false, properties);
    }

    /** graphicsLayer(block) under another of its names. */
    public static Modifier F(Modifier modifier, SingleArgFunction block) {
        return graphicsLayer(modifier, block);
    }

    /** Float.VectorConverter: animates a Float as a one-dimensional vector. */
    public static final androidx.compose.animation.core.TwoWayConverter floatConverter =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    /** Compose's Float.VectorConverter (the converter a Float animation runs through). */
    public static final androidx.compose.animation.core.TwoWayConverter defaultMotion =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    /** graphicsLayer(block) under another of its names. */
    public static Modifier decorated(Modifier modifier, SingleArgFunction block) {
        return graphicsLayer(modifier, block);
    }
}
