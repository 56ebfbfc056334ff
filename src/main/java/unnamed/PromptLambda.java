/*
 * Adapts ScreenParts.promptOverlay to a three-argument composable lambda: the action, prompt state
 * and compact flag are captured at construction, and each invocation passes them on with the
 * composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** The paused prompt's content, shown while it is visible: ScreenParts.promptOverlay. */
public final class PromptLambda implements ComposableFunction3 {
    public final ThunkAction action;
    public final MutableState prompt;
    public final boolean compact;

    public PromptLambda(ThunkAction action, MutableState prompt, boolean compact) {
        this.action = action;
        this.prompt = prompt;
        this.compact = compact;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is ignored, and changed must be a boxed Integer or the cast throws.
        ScreenParts.promptOverlay(this.action, this.prompt, this.compact, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
