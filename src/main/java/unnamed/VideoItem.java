package unnamed;

/** A video capture use case in a session's use case list. */
public abstract class VideoItem extends UseCaseItem {
}
