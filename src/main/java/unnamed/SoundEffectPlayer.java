/*
 * A focus-change callback that maps the focus direction to a sound direction and plays the
 * matching effect on the view. Directions that the mapper turns into null produce no sound.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

public final class SoundEffectPlayer implements ComposableFunction2 {
    public final SoundEffectView view;
    
    public SoundEffectPlayer(SoundEffectView view) {
        this.view = view;
    }
    
    @Override
    public final Object invoke(Object focusChange, Object repeat) {
        int direction = ((FocusChange) focusChange).direction;
        boolean repeating = ((Boolean) repeat).booleanValue();
        Integer soundDirectionValue = DirectionMapper.toSoundDirection(direction);
        
        if (soundDirectionValue != null) {
            int soundDirection = soundDirectionValue.intValue();
            // On API 31 and above, the helper chooses the effect and receives the repeat flag.
            // Older releases use the SoundEffectConstants constant for the focus direction and
            // ignore repeat.
            int effect = Build.VERSION.SDK_INT >= 31
                    ? FocusSoundHelper.helper.getEffectFor(soundDirection, repeating)
                    : SoundEffectConstants.getContantForFocusDirection(soundDirection);
            this.view.playSoundEffect(effect);
        }
        
        return Unit.INSTANCE;
    }
}
