package unnamed;

/**
 * R8 merged lambdas (kind selects the action): the accessibility actions of a row's custom action
 * list. Kind 5 toggles a section (Expand/Collapse), 4 opens its apps, 8 plays or pauses, 9 starts or
 * cancels a download, 10 views the file; each runs its action and reports it handled.
 */
public final class ItemActionLambda implements ThunkAction {
    public final ThunkAction action;
    public final byte kind;

    public ItemActionLambda(ThunkAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Boolean.TRUE;
    }
}
