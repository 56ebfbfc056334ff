package unnamed;

/** A use case in a session's use case list that meets a feature group's preview-or-analysis requirement. */
public abstract class PreviewItem extends UseCaseItem {
}
