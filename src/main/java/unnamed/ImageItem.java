package unnamed;

/** A use case in a session's use case list that meets the preview requirement of a feature group. */
public abstract class ImageItem extends UseCaseItem {
}
