package unnamed;

/** A use case in a session's use case list that meets the image-capture requirement of a feature group. */
public abstract class VideoItem extends UseCaseItem {
}
