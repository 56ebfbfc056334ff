package unnamed;

/** A CameraX use case (preview, capture, analysis) as the feature-group code holds it. */
public abstract class UseCaseItem {
}
