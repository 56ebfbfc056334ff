package unnamed;

/** The scope a text action mode's items are built in; prepare() starts over with no items. */
public final class ActionModeContext {
    public final ActionModeBuilder builder = new ActionModeBuilder();

    public void prepare() {
        builder.items.clear();
    }
}
