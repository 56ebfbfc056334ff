package unnamed;

/** The type PlaceholderCallback stands for; it declares nothing. */
public interface BaseCallback {
}
