package unnamed;

/** A suspended caller waiting for its input: resume hands it the value (SectionKey kind 11). */
public interface InputSource {
    void resume(Object value);
}
