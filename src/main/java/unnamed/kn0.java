package unnamed;

/** A context menu's colours (Compose foundation's ContextMenuColors), as its rows receive them. */
public final class kn0 {
    /** The icon colour (the third of ContextMenuColors' colours), which the menu's divider is drawn in. */
    public long c;
}
