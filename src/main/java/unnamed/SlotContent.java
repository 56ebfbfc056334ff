package unnamed;

/**
 * A box's later child that is handed the box's dismiss action (ComposeLambda2 kind 15): drawn after
 * the box's own content, with the changed flags, the action and the composer.
 */
public interface SlotContent {
    void render(int changed, ThunkAction onDismiss, Composer composer);
}
