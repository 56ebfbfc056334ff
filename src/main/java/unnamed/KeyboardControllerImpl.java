package unnamed;

/** A software keyboard controller as the keyboard action runner hides the keyboard (Compose's own hide). */
public abstract class KeyboardControllerImpl implements KeyboardController {
}
