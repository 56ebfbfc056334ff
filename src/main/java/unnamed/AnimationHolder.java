package unnamed;

/**
 * An animated value that measure passes read (the scroll delta a lookahead pass animates): the
 * animation, and its value in snapshot state.
 */
public final class AnimationHolder {
    public Object animation;
    public final androidx.compose.runtime.MutableState value = ComposeHelpers.createMutableState(0.0F);

    public AnimationHolder() {
        this.animation = this;
    }
}
