package unnamed;

/** The capture processor a configured capture session runs requests through. */
public interface Processor {
}
