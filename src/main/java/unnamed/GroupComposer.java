package unnamed;

/** Composer under another name; ComposerAdapter implements it. */
public interface GroupComposer extends Composer {
}
