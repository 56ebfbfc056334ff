package unnamed;

/** The kinds of camera use case, as feature requirements name them. */
public enum UseCaseType {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    IMAGE_ANALYSIS,
    STREAM_SHARING
}
