package unnamed;

/** A list of recorded composition changes that a change recorder writes to. */
public interface OpWriter {
}
