/*
 * When an animation ends, sets the shared AnimState's animation progress to 1.0 and then passes
 * the state and view to AnimHelper.finish.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeEndListener extends AnimatorListenerAdapter {
    public final AnimState state;
    public final View view;

    public FadeEndListener(AnimState animState, View view) {
        this.state = animState;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimState animState = this.state;
        // Progress is forced to full before finish runs.
        animState.animation.setProgress(1.0f);
        AnimHelper.finish(animState, this.view);
    }
}
