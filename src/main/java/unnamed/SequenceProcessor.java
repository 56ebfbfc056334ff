package unnamed;

/** The capture sequence processor of a configured capture session. */
public interface SequenceProcessor {
}
