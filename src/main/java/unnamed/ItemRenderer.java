package unnamed;

/** An item that draws itself as a composable; SwitchedLambda kind 10 restarts its render. */
public interface ItemRenderer {
    void render(int changed, UiComposer composer);
}
