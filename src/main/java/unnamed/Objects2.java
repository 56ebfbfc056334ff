/*
 * Holds static helpers that mostly forward straight to the Kotlin runtime, Compose and
 * kotlinx.serialization. Eight differently named methods give the same null-tolerant equality.
 * Every float-based padding overload, whatever its name, ends in one of three ModifierFunctions
 * calls, chosen by the count and order of arguments rather than by the name. The composable-lambda
 * wrappers each unwrap the composer through ComposerAdapter before ComposableLambda.remember, so
 * any of them can stand in for another. None of the methods reads or writes shared state.
 */
package unnamed;

/** R8 merged these: kotlin.jvm.internal.Intrinsics, kotlin.text.CharsKt, kotlin.collections.MapsKt (the Kotlin runtime's members). */
public class Objects2 {
    /** The Modifier companion where decompiled modifier chains start (ComposeKt.N takes it). */
    public static final Objects2 U = new Objects2();

    /**
     * areEqual(null, null) is true, areEqual(null, x) is false for any non-null x, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Each equality alias calls Intrinsics directly instead of going through another alias, so
     * changing one leaves the others as they are.
     */
    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * i("a", new String("a")) is true, because equals decides, not identity.
     */
    public static boolean i(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * objectsEqual(1, 1L) is false: a boxed Integer never equals a boxed Long, even with the same
     * number.
     */
    public static boolean objectsEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * A static equals with two parameters overloads Object.equals, which takes one, so an instance
     * call such as x.equals(y) still reaches Object.equals.
     */
    public static boolean equals(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean objectEquals(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Gives -1, 0 or 1 with no subtraction: compare(Integer.MIN_VALUE, 1) is -1, where MIN_VALUE -
     * 1 would overflow to a positive number.
     */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /**
     * The long version works the same way: compareLongs(5L, 2L) is 1.
     */
    public static int compareLongs(long first, long second) {
        return Long.compare(first, second);
    }

    /**
     * Always throws Kotlin's UninitializedPropertyAccessException naming the property, though
     * declared void, so callers still need their own return or throw after it for the compiler.
     */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Returns the radix unchanged when it lies from Character.MIN_RADIX to MAX_RADIX, that is 2 to
     * 36.
     */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            // checkRadix(16) returns 16; checkRadix(1) or checkRadix(37) throws with the bad radix
            // in the message.
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /**
     * Works out a hash map capacity large enough to hold expectedSize entries at a 0.75 load
     * factor.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            // Negative input comes back as given, with no check here.
            return expectedSize;
        }
        if (expectedSize < 3) {
            // Below 3 the result is one more than the size: 0 gives 1, 2 gives 3.
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            // Divides by 0.75, adds one and truncates: 3 gives 4 + 1 = 5, 12 gives 17, 100 gives
            // 133.33 + 1, truncated to 134.
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        // Sizes from 1 << 30 (1073741824) up all give Integer.MAX_VALUE instead of the scaled
        // value.
        return Integer.MAX_VALUE;
    }

    // Compose's padding modifiers (sizes in dp) and rememberComposableLambda, which R8 merged here.
    public static androidx.compose.ui.Modifier padding(float all, androidx.compose.ui.Modifier modifier) {
        // The form with the size first passes that size after the modifier to paddingAll; putting
        // floats first is what sets this overload apart from the others.
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        // Overloads without a mask pass 0 for it; the ones with a mask hand the caller's value
        // through unchanged.
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        // Within every name the compiler picks the overload by argument count and types alone, so
        // two floats go to paddingSymmetric and four go to paddingEdges, whatever the method name
        // says.
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * The four edges go in start, top, end, bottom order; since all are floats, a call with top
     * and end swapped still compiles and pads the wrong sides.
     */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * paddingSymmetric's single-size form reaches ModifierFunctions.paddingAll, not
     * paddingSymmetric; a group's name doesn't tell which target an overload uses.
     */
    public static androidx.compose.ui.Modifier paddingSymmetric(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    /**
     * padding(m, 8f, 4f) and paddingSymmetric(m, 8f, 4f) make the identical call
     * ModifierFunctions.paddingSymmetric(m, 8f, 4f, 0).
     */
    public static androidx.compose.ui.Modifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * The four-edge form lands in paddingEdges with mask 0, exactly as padding(modifier, start,
     * top, end, bottom) does.
     */
    public static androidx.compose.ui.Modifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * paddingAll has the same five shapes; only this single-size overload actually reaches
     * ModifierFunctions.paddingAll.
     */
    public static androidx.compose.ui.Modifier paddingAll(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    /**
     * A two-float call such as paddingAll(m, 16f, 0f) goes to
     * ModifierFunctions.paddingSymmetric(m, 16f, 0f, 0), not to paddingAll.
     */
    public static androidx.compose.ui.Modifier paddingAll(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier paddingAll(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier paddingAll(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier paddingAll(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * paddingEdges(float, Modifier) goes to paddingAll, with the size moved after the modifier.
     */
    public static androidx.compose.ui.Modifier paddingEdges(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier paddingEdges(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier paddingEdges(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * Only the four- and five-float overloads of paddingEdges reach
     * ModifierFunctions.paddingEdges.
     */
    public static androidx.compose.ui.Modifier paddingEdges(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier paddingEdges(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * paddingSymmetricDefaults repeats the same five mappings; its overloads without a mask pass 0
     * exactly as padding's do.
     */
    public static androidx.compose.ui.Modifier paddingSymmetricDefaults(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier paddingSymmetricDefaults(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier paddingSymmetricDefaults(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier paddingSymmetricDefaults(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier paddingSymmetricDefaults(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * paddingHorizontal(m, 12f, 6f) forwards the vertical value too, giving paddingSymmetric(m,
     * 12f, 6f, 0).
     */
    public static androidx.compose.ui.Modifier paddingHorizontal(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier paddingHorizontal(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier paddingHorizontal(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier paddingHorizontal(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier paddingHorizontal(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * paddingXY and paddingHV below follow padding's mappings one for one.
     */
    public static androidx.compose.ui.Modifier paddingXY(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier paddingXY(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier paddingXY(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier paddingXY(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier paddingXY(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static androidx.compose.ui.Modifier paddingHV(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier paddingHV(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier paddingHV(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier paddingHV(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier paddingHV(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * paddingDefault, padded and padDefault also copy the five mappings, passing any mask through
     * and supplying no values of their own.
     */
    public static androidx.compose.ui.Modifier paddingDefault(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier paddingDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier paddingDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier paddingDefault(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier paddingDefault(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static androidx.compose.ui.Modifier padded(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier padded(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier padded(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier padded(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier padded(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static androidx.compose.ui.Modifier padDefault(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier padDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier padDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier padDefault(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier padDefault(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * paddingEach at the end of the class calls L's four-edge overload, so that overload must keep
     * mapping to paddingEdges with mask 0.
     */
    public static androidx.compose.ui.Modifier L(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier L(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier L(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier L(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier L(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * M, N and P repeat L's five mappings exactly.
     */
    public static androidx.compose.ui.Modifier M(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier M(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier M(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier M(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier M(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * N(4f, m) gives ModifierFunctions.paddingAll(m, 4f), the same call as padding(4f, m).
     */
    public static androidx.compose.ui.Modifier N(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier N(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier N(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier N(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier N(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static androidx.compose.ui.Modifier P(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }

    public static androidx.compose.ui.Modifier P(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier P(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFunctions.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static androidx.compose.ui.Modifier P(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static androidx.compose.ui.Modifier P(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return ModifierFunctions.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * Each composable-lambda wrapper passes the key and block unchanged and unwraps the composer
     * first, so the same key and block make the same call whichever wrapper name is used.
     */
    public static jh0 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda.remember(key, block, ComposerAdapter.unwrap(composer));
    }

    public static jh0 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda.remember(key, block, ComposerAdapter.unwrap(composer));
    }

    public static jh0 renderComposable(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda.remember(key, block, ComposerAdapter.unwrap(composer));
    }

    /**
     * T is one more alias of that call.
     */
    public static jh0 T(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda.remember(key, block, ComposerAdapter.unwrap(composer));
    }

    public static jh0 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda.remember(key, block, ComposerAdapter.unwrap(composer));
    }

    public static jh0 rememberComposable(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda.remember(key, block, ComposerAdapter.unwrap(composer));
    }

    /** kotlinx.serialization.json.Json { ... }: a Json configured by the builder action. */
    public static kotlinx.serialization.json.Json b(kotlin.jvm.functions.Function1 builderAction) {
        return v12.b(builderAction);
    }

    public static jh0 compose(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda.remember(key, block, ComposerAdapter.unwrap(composer));
    }

    /** Modifier.padding(paddingValues). */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        // Unlike the float overloads, this one skips ModifierFunctions and calls Compose's
        // PaddingKt.padding directly.
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
    }

    /** Compose's rememberInfiniteTransition(label). */
    public static androidx.compose.animation.core.InfiniteTransition U(String label, androidx.compose.runtime.Composer composer) {
        // The trailing zeros fill the changed and default bit masks of Compose's compiled
        // signature; a zero default mask means the label given here is used.
        return androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(label, ComposerAdapter.unwrap(composer), 0, 0);
    }

    /** Compose's InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label). */
    public static androidx.compose.runtime.State h(androidx.compose.animation.core.InfiniteTransition transition, float initialValue, float targetValue,
            androidx.compose.animation.core.InfiniteRepeatableSpec spec, String label, androidx.compose.runtime.Composer composer) {
        // Also passes zero masks, so initialValue, targetValue, spec and label are all taken as
        // given.
        return androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, spec, label,
                ComposerAdapter.unwrap(composer), 0, 0);
    }

    /** padding(start, top, end, bottom) under another of its names. */
    public static androidx.compose.ui.Modifier paddingEach(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        // paddingEach(m, 1f, 2f, 3f, 4f) makes the same call as padding(m, 1f, 2f, 3f, 4f):
        // paddingEdges with mask 0.
        return L(modifier, start, top, end, bottom);
    }

    /** Whether a descriptor's kind is the given one (kinds are objects, compared with equals). */
    public static boolean isKind(Object kind, Object expected) {
        // Objects.equals, so two null kinds match and a null kind never matches a non-null
        // expected kind.
        return java.util.Objects.equals(kind, expected);
    }

    /**
     * The copied lazy layout ContentLambda3 kind 18 (which nothing builds) draws: the item provider
     * [itemProvider], the prefetch cursor and the measure inputs of a copied lazy list. Compose's
     * LazyLayout takes only its own provider, prefetch state and measure policy, which the copies can't
     * hand on to, so this is unwritten and throws.
     */
    public static void CursorPanel(Object itemProvider, androidx.compose.ui.Modifier modifier, Object cursor, Object panel,
            Object composer, int changed) {
        // No argument is read first, so even null arguments reach the throw.
        throw new UnsupportedOperationException("CursorPanel: the copied lazy layout is not written");
    }
}
