package unnamed;

/** One row of a selection menu: key, label, icon attribute and click. */
public final class MenuItem {
    public final Object key;
    public final String label;
    public final int icon;
    public final ThunkAction onClick;

    public MenuItem(Object key, String label, int icon, ThunkAction onClick) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
