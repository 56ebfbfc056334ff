package unnamed;

/** A sheet whose drag position is an animated value ([state]; its value is the sheet's fraction shown). */
public final class SheetHolder {
    public final AnimationTransition state;

    public SheetHolder(AnimationTransition state) {
        this.state = state;
    }
}
