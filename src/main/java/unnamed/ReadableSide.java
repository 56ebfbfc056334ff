package unnamed;

/** The readable side of a stream (ReadableWritableStream adds the Resolver side). */
public interface ReadableSide {
}
