package unnamed;

/** Plays a feedback sound (ClickSoundEffect plays the view's click). */
public interface SoundAction {
    void playSound();
}
