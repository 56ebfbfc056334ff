package unnamed;

/** Turns a text source into its wrapped form for display. */
public interface TextTransform {
    Wrapper wrap(Source source);
}
