/*
 * Adapts an Android View to SoundAction, so each playSound call plays that view's standard click
 * sound.
 */
package unnamed;

import android.view.View;

public final class ClickSoundEffect implements SoundAction {
    public final View view;

    @Override
    public final void playSound() {
        // 0 is the click sound effect.
        this.view.playSoundEffect(0);
    }

    public ClickSoundEffect(View view2) {
        this.view = view2;
    }
}
