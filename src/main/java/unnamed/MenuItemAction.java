package unnamed;

/**
 * A message menu item's action (kind 0 Reply, 1 "Show what it did"): the menu's own action runs
 * first, then the item's.
 */
public final class MenuItemAction implements ThunkAction {
    public final ThunkAction before;
    public final ThunkAction action;
    public final byte kind;

    public MenuItemAction(ThunkAction before, ThunkAction action, byte kind) {
        this.before = before;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.before.invoke();
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
