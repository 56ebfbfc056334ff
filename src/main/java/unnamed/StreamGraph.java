package unnamed;

/** A camera graph's stream graph that a ConfiguredOutput belongs to. */
public interface StreamGraph {
}
