package unnamed;

/** Composer under another name; ComposerAdapter implements it. */
public interface ComposerScope extends Composer {
}
