package unnamed;

/** The pointer handler UiBlock kind 21 keeps current for its pointer input (the copied text code's handler). */
public interface kc4 {
}
