package unnamed;

/** Composer under another name; ComposerAdapter implements it. */
public interface qm1 extends Composer {
}
