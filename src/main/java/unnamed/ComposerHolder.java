package unnamed;

/** What holds the composer the copied location search reads (DispatchLambda3 kind 7). */
public abstract class ComposerHolder {
    public ComposerCore composer;
}
