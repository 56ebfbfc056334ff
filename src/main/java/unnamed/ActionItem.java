package unnamed;

/** Kind 1: a menu row's click: runs the action; closeCheck (may be null) tells whether the menu closes after it. */
public final class ActionItem implements ThunkAction {
    public final ThunkAction action;
    public final ThunkAction closeCheck;
    public final byte kind;

    public ActionItem(ThunkAction action, ThunkAction closeCheck, byte kind) {
        this.action = action;
        this.closeCheck = closeCheck;
        this.kind = kind;
    }

    /** Runs the action and answers whether the menu closes. */
    @Override
    public Object invoke() {
        action.invoke();
        return closeCheck == null ? Boolean.TRUE : closeCheck.invoke();
    }
}
