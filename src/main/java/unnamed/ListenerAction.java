package unnamed;

/** The home bar's apps button: hands the selected computer's id to the long-tap callback. */
public final class ListenerAction implements ThunkAction {
    public final SingleArgFunction onLongTap;
    public final String selectedId;

    public ListenerAction(SingleArgFunction onLongTap, String selectedId) {
        this.onLongTap = onLongTap;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke() {
        onLongTap.invoke(selectedId);
        return kotlin.Unit.INSTANCE;
    }
}
