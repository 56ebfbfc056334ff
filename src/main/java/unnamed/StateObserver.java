package unnamed;

/**
 * Adds no members to Compose's FiniteAnimationSpec.
 */
public interface StateObserver extends androidx.compose.animation.core.FiniteAnimationSpec {
}
