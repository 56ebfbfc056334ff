package unnamed;

/** The name field's keyboard action (Done): creates, as the create button would, when creating is allowed and nothing is busy. */
public final class EditorCallback implements SingleArgFunction {
    public final boolean canCreate;
    public final boolean isBusy;
    public final ThunkAction onCreate;

    public EditorCallback(boolean canCreate, boolean isBusy, ThunkAction onCreate) {
        this.canCreate = canCreate;
        this.isBusy = isBusy;
        this.onCreate = onCreate;
    }

    @Override
    public Object invoke(Object keyboardActionScope) {
        if (this.canCreate && !this.isBusy) {
            this.onCreate.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
