package unnamed;

/** The list that kotlin.collections' buildList fills before it is handed out read-only. */
public final class MenuItemList extends java.util.ArrayList {
    public MenuItemList() {
        super();
    }
}
