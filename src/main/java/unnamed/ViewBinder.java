package unnamed;

/** Binds a view to the data of its holder. */
public final class ViewBinder {
    public final DataHolder holder;

    public ViewBinder(DataHolder holder) {
        this.holder = holder;
    }
}
