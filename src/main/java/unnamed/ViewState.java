package unnamed;

/** A composable piece of state that draws itself (ComposeLambda22's kind 1 renders it). */
public interface ViewState {
    void render(int changed, GroupComposer composer);
}
