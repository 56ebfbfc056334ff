package unnamed;

/** An image capture use case in a session's use case list. */
public abstract class ImageItem extends UseCaseItem {
}
