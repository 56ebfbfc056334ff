package unnamed;

import java.util.WeakHashMap;

/**
 * The per-view table of Compose's WindowInsetsHolder (its companion's viewMap), which Compose keeps
 * private. The code reads it before asking WindowInsetsStore.current for the insets and does not
 * use it further; one table stands under each name read.
 */
public final class InsetsHolder {
    public static final WeakHashMap holders = new WeakHashMap();
    public static final WeakHashMap cache = holders;
    public static final WeakHashMap viewHolders = holders;

    private InsetsHolder() {
    }
}
