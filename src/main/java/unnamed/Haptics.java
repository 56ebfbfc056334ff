package unnamed;

/** Haptic feedback as a text field's selection state holds it (ViewHaptics plays it on a view). */
public interface Haptics {
}
