package unnamed;

/** Kotlin's MathKt.roundToInt. */
public class NodeTree {
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    // Compose's clip modifiers (ClipKt), which R8 merged here.
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.draw.ClipKt.clipToBounds(modifier);
    }

    // Compose's animateContentSize (mask 2: no finished listener), which R8 merged here.
    public static androidx.compose.ui.Modifier animateSize(androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return androidx.compose.animation.AnimationModifierKt.animateContentSize(modifier, spec, null);
    }

    public static androidx.compose.ui.Modifier rotate(float degrees, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.rotate(degrees, modifier);
    }

    public static androidx.compose.ui.Modifier focusRequester(androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester focusRequester) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }

    public static androidx.compose.ui.Modifier P(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return clip(modifier, shape);
    }

    public static androidx.compose.ui.Modifier fillMaxWidth(float fraction, androidx.compose.ui.Modifier modifier) {
        return PaddingHelper.fillMaxWidth(fraction, modifier);
    }

    /** Coil's AsyncImage of a URL with the given loader and content scale (AsyncImages' body). */
    public static void F(Object model, coil.ImageLoader imageLoader, androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale,
            androidx.compose.runtime.Composer composer, int changed) {
        AsyncImages.image(model, imageLoader, modifier, contentScale, composer);
    }

    /** The same AsyncImage under another of its names. */
    public static void image(Object model, coil.ImageLoader imageLoader, androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale,
            androidx.compose.runtime.Composer composer, int changed) {
        AsyncImages.image(model, imageLoader, modifier, contentScale, composer);
    }

    /** Coil's AsyncImage of a state (model, loader, model equality), with its transform, onState, alignment and content scale. */
    public static void E(coil.compose.AsyncImageState state, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transform,
            kotlin.jvm.functions.Function1 onState, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AsyncImages.image(state.getModel(), state.getImageLoader(), state.getModelEqualityDelegate(), modifier, transform, onState, alignment, contentScale, composer);
    }

    /** Kotlin's roundToInt (the platform TextView's line height in pixels). */
    public static int toPx(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** toPx (Kotlin's roundToInt) under another of its names: the offset lambdas round each coordinate before packing the pair. */
    public static int floatBits(float value) {
        return toPx(value);
    }

    /** Compose's DelegatableNode.requestAutofill: the text field's autofill request (EditorActionsLambda kinds 2, 3). */
    public static void invalidate(androidx.compose.ui.node.DelegatableNode node) {
        androidx.compose.ui.node.DelegatableNodeKt.requestAutofill(node);
    }
}
