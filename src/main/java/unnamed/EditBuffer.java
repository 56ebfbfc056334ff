package unnamed;

/** The message composer's edit buffer, as the dictation button's callbacks capture it. */
public interface EditBuffer {
}
