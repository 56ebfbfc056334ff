package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/** Compose's scroll state and scroll modifiers (foundation's ScrollKt) under this holder's names. */
public final class SheetKt2 {
    /** rememberScrollState(): a state that starts at the top. */
    public static ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return ScrollKt.rememberScrollState(0, ComposerAdapter.unwrap(composer), 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled) with the default fling and no reversal. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    private SheetKt2() {
    }

    public static androidx.compose.ui.Modifier scroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean vertical) {
        return ModifierFunctions.scroll(modifier, state, vertical);
    }

    /** Compose's ColumnScope.AnimatedVisibility (a disclosure's panel under its header). */
    public static void AnimatedVisibility(androidx.compose.foundation.layout.ColumnScope scope, boolean visible, androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content,
                ComposerAdapter.unwrap(composer), changed, defaults);
    }

    /** rememberScrollState() under the name the select-text sheet calls it by. */
    public static ScrollState currentDensity(androidx.compose.runtime.Composer composer) {
        return rememberScrollState(composer);
    }

    /** Modifier.onFocusChanged: [onChange] gets each new FocusState. */
    public static Modifier focusChanged(Modifier modifier, SingleArgFunction onChange) {
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, onChange);
    }

    /** Compose's AnimatedVisibility (not in a row or column scope). */
    public static void animatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content,
                ComposerAdapter.unwrap(composer), changed, defaults);
    }

    /** Compose's RowScope.AnimatedVisibility; the call gives its transitions, so the row's scope only resolves the function. */
    public static void animatedVisibilityInRow(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, visible,
                modifier != null ? modifier : androidx.compose.ui.Modifier.Companion, enter, exit, label, content, ComposerAdapter.unwrap(composer), changed, defaults);
    }

    /** Modifier.horizontalScroll(state, enabled = true, reverseScrolling): the default fling behavior. */
    public static androidx.compose.ui.Modifier horizontalScroll(androidx.compose.ui.Modifier modifier, ScrollState state, boolean reverseScrolling) {
        return androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, reverseScrolling);
    }

    /**
     * Compose's BoxWithConstraints(modifier, contentAlignment, content) with propagateMinConstraints
     * false; bits 1 and 2 of [defaults] leave the alignment and that flag at their defaults.
     */
    public static void Container(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, content,
                ComposerAdapter.unwrap(composer), changed, defaults);
    }

    /** rememberScrollState() under the name the widgets and live updates gallery calls it by. */
    public static ScrollState rememberScroll(androidx.compose.runtime.Composer composer) {
        return rememberScrollState(composer);
    }

    /** rememberScrollState() under another of its names. */
    public static ScrollState S(androidx.compose.runtime.Composer composer) {
        return rememberScrollState(composer);
    }

    /** Modifier.horizontalScroll(state, enabled = true, reverseScrolling), the default fling behavior. */
    public static Modifier T(Modifier modifier, ScrollState state, boolean reverseScrolling) {
        return androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, reverseScrolling);
    }

    /** Compose's AnimatedVisibility driven by a transition state; a missing modifier or label takes Compose's default. */
    public static void show(androidx.compose.animation.core.MutableTransitionState state, androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(state, modifier != null ? modifier : androidx.compose.ui.Modifier.Companion,
                enter, exit, label != null ? label : "AnimatedVisibility", content, ComposerAdapter.unwrap(composer), changed, 0);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content) under another of its names (the sheet's frame in ComposeLambda2 kind 0). */
    public static void sheetContainer(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Container(modifier, contentAlignment, content, composer, changed, defaults);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content) under the name the screen preview's card calls (ScreenChrome). */
    public static void sheet(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Container(modifier, contentAlignment, content, composer, changed, defaults);
    }
}
