package unnamed;

/** The selection state a text classifier state is remembered for (held, not read). */
public interface TextSelectionState {
}
